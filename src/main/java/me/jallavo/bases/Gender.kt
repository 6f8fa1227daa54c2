/*
 * Three genders, each mapped to a fixed integer code from 0 to 2.
 */
package me.jallavo.bases

enum class Gender(val code:Int) {
	MALE(0),
	FEMALE(1),
	OTHER(2);
}

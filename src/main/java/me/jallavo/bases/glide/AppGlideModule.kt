package me.jallavo.bases.glide

import b4.a_2

/**
 * The class body is empty, so all behaviour is inherited from a_2.
 */
class AppGlideModule : a_2()

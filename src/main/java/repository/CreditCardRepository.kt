package repository



/** What CreditCardRepository offers its callers; implemented by CreditCardRepoImpl. */
interface CreditCardRepository {

}

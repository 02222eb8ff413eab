/*
 * Empty Model; the presenter creates one but calls nothing on it.
 */
package com.melnonix.malustudent.mine.bank;

public class AddBankCardModel implements AddBankCardContract.Model {
}

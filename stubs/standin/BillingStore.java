/*
 * Stand-in for the app store's in-app billing. Billing is not rebuilt here: every purchase is
 * answered unpaid.
 */
package standin;

import android.content.Context;

public class BillingStore {

	private static boolean paid = false;

	/**
	 * Asks the store to buy the product; true when it was paid for.
	 */
	public static boolean purchase(Context context, String product) {
		return paid;
	}
}

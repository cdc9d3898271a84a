/*
 * Value object carrying a billing product id, read only through its getter.
 */
package com.dalvivan.matgoworld_sea;

public class BillingStateVO {
	private String productId;
	
	public String getProductId() {
		return productId;
	}
}

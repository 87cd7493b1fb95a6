// Stand-in for the in-app billing helper's purchase (Google Play billing can't be had here).
package com.ebookfrenzy.inappbilling.util;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}

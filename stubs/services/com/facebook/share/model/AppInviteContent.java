// Stand-in for the Facebook SDK's app invite content (the SDK needs libraries that can't be had
// here).
package com.facebook.share.model;

public final class AppInviteContent {
	private final String applinkUrl;

	private AppInviteContent(String applinkUrl) {
		this.applinkUrl = applinkUrl;
	}

	@Override
	public String toString() {
		return "invite " + applinkUrl;
	}

	public static final class Builder {
		private String applinkUrl;

		public Builder setApplinkUrl(String applinkUrl) {
			this.applinkUrl = applinkUrl;
			return this;
		}

		public AppInviteContent build() {
			return new AppInviteContent(applinkUrl);
		}
	}
}

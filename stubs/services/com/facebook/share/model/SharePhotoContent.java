// Stand-in for the Facebook SDK's photo content (the SDK needs libraries that can't be had here).
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects added photos; toString lists each bitmap's width by height, or none if missing.
 */
public final class SharePhotoContent extends ShareContent {
	private final List<SharePhoto> photos;

	private SharePhotoContent(List<SharePhoto> photos) {
		this.photos = photos;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("photos");
		for (SharePhoto photo : photos)
			text.append(' ').append(photo.bitmap == null ? "none" : photo.bitmap.getWidth() + "x" + photo.bitmap.getHeight());
		return text.toString();
	}

	public static final class Builder {
		private final List<SharePhoto> photos = new ArrayList<SharePhoto>();

		public Builder addPhoto(SharePhoto photo) {
			photos.add(photo);
			return this;
		}

		public SharePhotoContent build() {
			return new SharePhotoContent(photos);
		}
	}
}

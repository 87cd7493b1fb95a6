// Stand-in for the Facebook SDK's share content (the SDK needs libraries that can't be had here).
package com.facebook.share.model;

public abstract class ShareContent {
}

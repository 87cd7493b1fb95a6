// Stand-in for Google+'s +1 button (the service is gone): a plain View.
package com.google.android.gms.plus;

import android.content.Context;
import android.view.View;

public class PlusOneButton extends View {
	public static final int ANNOTATION_INLINE = 2;
	public static final int SIZE_TALL = 3;

	public PlusOneButton(Context context) {
		super(context);
	}

	public void setAnnotation(int annotation) {
	}

	public void setSize(int size) {
	}
}

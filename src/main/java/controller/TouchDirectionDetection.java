/*
 * Direction listener given to SimpleDirectionGestureDetector in MyGame; it records the last
 * accepted swipe in four static flags that other code polls.
 */
package controller;

import screens.MainPage;

public class TouchDirectionDetection implements SimpleDirectionGestureDetector.DirectionListener {

    public static boolean rightswipe;
    public static boolean leftSwipe;
    public static boolean upSwipe;
    public static boolean downSwipe;

    @Override
    public void onLeft() {
        // A swipe counts only while the shop is closed and the touch began inside the virtual box
        // x 200 to 750, y 60 to 330 (origin at the bottom-left), taken from MyInput.New_DownX and
        // New_DownY. Inside it exactly one flag is set; outside it all four keep their earlier
        // values, and nothing here clears them.
        if (MainPage.isShopButtonClicked == false) {
            if(MyInput.New_DownX >= 200 && MyInput.New_DownX <= 750 && MyInput.New_DownY >= 60 && MyInput.New_DownY <= 330) {
                leftSwipe = true;
                rightswipe = false;
                upSwipe = false;
                downSwipe = false;
            }

        }
    }
    @Override
    public void onRight() {
        if (MainPage.isShopButtonClicked == false) {
            if(MyInput.New_DownX >= 200 && MyInput.New_DownX <= 750 && MyInput.New_DownY >= 60 && MyInput.New_DownY <= 330) {
                leftSwipe = false;
                rightswipe = true;
                upSwipe = false;
                downSwipe = false;
            }

        }
    }

    @Override
    public void onUp() {
        if (MainPage.isShopButtonClicked == false) {
            if(MyInput.New_DownX >= 200 && MyInput.New_DownX <= 750 && MyInput.New_DownY >= 60 && MyInput.New_DownY <= 330) {
                leftSwipe = false;
                rightswipe = false;
                upSwipe = true;
                downSwipe = false;
            }
        }
    }

    @Override
    public void onDown() {

        if (MainPage.isShopButtonClicked == false) {
            if(MyInput.New_DownX >= 200 && MyInput.New_DownX <= 750 && MyInput.New_DownY >= 60 && MyInput.New_DownY <= 330) {
                leftSwipe = false;
                rightswipe = false;
                upSwipe = false;
                downSwipe = true;
            }
        }
    }

}

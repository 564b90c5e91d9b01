/*
 * Shows fixed account help text and auto-advances a ViewPager slider. A Handler runnable polls
 * every second and, when no countdown is running, starts a two-second CountDownTimer. That timer's
 * onFinish moves the pager one page on and clears the busy flag. The page listener keeps
 * currentPage in step with the shown page, whether the timer or a swipe moved it. The
 * isCountDownTimerActive flag is shared state that keeps at most one countdown live, and
 * onDestroyView stops both the runnable and the timer.
 */
package com.telnovo.digitalbrain.myspace;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnovo.digitalbrain.R;

public class MyAccountFragment  extends Fragment implements View.OnClickListener{

    private ViewPager viewPager;
    /**
     * Index of the page on screen, set by onPageSelected; each countdown advances from it.
     */
    private int currentPage =0;
    /**
     * True from the start of a countdown until it finishes or the view is destroyed; the runnable
     * starts no new countdown while it is set.
     */
    private boolean isCountDownTimerActive = false;
    /**
     * Countdown length in milliseconds; with the one-second poll, a page change comes about every
     * two to three seconds.
     */
    private static final long SLIDER_TIMER = 2000;
    private Handler handler;
    private CountDownTimer countDownTimer;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (!isCountDownTimerActive) {
                automateSlider();
            }

            // The runnable reposts itself, so polling continues until onDestroyView removes it.
            handler.postDelayed(runnable, 1000);
        }

    };

    /**
     * Sets the flag before starting, so polls that arrive during the two seconds do nothing;
     * onTick is empty and only onFinish acts.
     */
    private void automateSlider(){
        isCountDownTimerActive = true;
        countDownTimer = new CountDownTimer(SLIDER_TIMER,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Wraps after the last slide: from page 19 the next index is 20, which resets to
                // 0.
                int recentPage = currentPage+1;
                if(recentPage==20){
                    recentPage=0;
                }
                // setCurrentItem triggers onPageSelected, which updates currentPage for the next
                // step; clearing the flag afterwards lets the next poll start another countdown.
                viewPager.setCurrentItem(recentPage);
                isCountDownTimerActive =false;
            }
        }.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myprofile, container, false);
        TextView textView,label,subText;

        label = rootView.findViewById(R.id.label);
        textView = rootView.findViewById(R.id.textView4);
        subText = rootView.findViewById(R.id.textView3);
        label.setText("My Account Information");
        textView.setText("Here is your Account information. View your received orders. Create your services, by entering your shop details. Once approved Services will be visible to all buyers.");
        subText.setText("Add products in your service with Amount and Offer price (if any)");


        // Getting the arguments to the Bundle object
        Bundle data = getArguments();

        // The Handler is made on the main thread, so the runnable and the timer callbacks run
        // there too.
        handler =new Handler();
        handler.postDelayed(runnable,1000);
        // Starts the first countdown at once, alongside the delayed post. viewPager is only found
        // below, but the first onFinish comes two seconds later, after this method has returned.
        runnable.run();
        //Slider
        viewPager = rootView.findViewById(R.id.view_pager_slider);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each branch copies the selected index, so for 0 through 19 currentPage equals i;
                // any other index stores 20.
                if(i==0){
                    currentPage =0;
                }else if(i ==1){
                    currentPage=1;
                }else if(i ==2){
                    currentPage =2;
                }else if(i ==3){
                    currentPage=3;
                }else if(i ==4){
                    currentPage=4;
                }
                else if(i ==5){
                    currentPage=5;
                }else if(i ==6){
                    currentPage =6;
                }else if(i ==7){
                    currentPage=7;
                }else if(i ==8){
                    currentPage=8;
                }
                else if(i ==9){
                    currentPage=9;

                }else if(i ==10){
                    currentPage =10;
                }else if(i ==11){
                    currentPage=11;
                }else if(i ==12){
                    currentPage=12;
                }
                else if(i ==13){
                    currentPage=13;

                }else if(i ==14){
                    currentPage =14;
                }else if(i ==15){
                    currentPage=15;
                }else if(i ==16){
                    currentPage=16;
                }
                else if(i ==17){
                    currentPage=17;

                }else if(i ==18){
                    currentPage =18;
                }else if(i ==19){
                    currentPage=19;
                }else {
                    currentPage=20;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        return  rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts the slider again when the view is made again.
        handler.removeCallbacks(runnable);
        // Cancelling stops a pending onFinish from moving the pager after its view is gone.
        // Resetting the flag lets the poll started by the next onCreateView begin a fresh
        // countdown.
        countDownTimer.cancel();
        isCountDownTimerActive = false;
    }

    @Override
    public void onClick(View view) {

    }

}

package com.telnovo.digitalbrain.telnovo;

import android.os.Bundle;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;

/**
 * Shows the phone and WhatsApp numbers that the course rows call and chat with.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_activity);
        setUpToolbar("Contact Us");
    }
}

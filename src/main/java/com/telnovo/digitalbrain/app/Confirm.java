package com.telnovo.digitalbrain.app;

import android.os.Bundle;
import android.widget.TextView;

import com.telnovo.digitalbrain.R;

/**
 * Shows the "Message" extra that a create screen passes after storing its entry.
 */
public class Confirm extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_activity);
        setUpToolbar("Confirm");

        TextView message = findViewById(R.id.txt_message);
        message.setText(getIntent().getStringExtra("Message"));
    }
}

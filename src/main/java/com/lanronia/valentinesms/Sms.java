/*
 * Puts one entry of the messages string array, chosen by the starting Intent's item extra, into
 * the layout's message view during onCreate.
 */
package com.lanronia.valentinesms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the message of the item that MainActivity passes in the "smsItem" extra ("1".."19").
 * Item N is the entry at index N-1 of the messages array.
 */
public class Sms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);

        String smsItem = getIntent().getStringExtra("smsItem");
        String[] messages = getResources().getStringArray(R.array.messages);
        TextView message = findViewById(R.id.message);
        // A missing or non-numeric extra throws NumberFormatException, and "0" or a number past
        // the array's end throws ArrayIndexOutOfBoundsException.
        message.setText(messages[Integer.parseInt(smsItem) - 1]);
    }
}

package com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.numblock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;
import com.mobile.numberlocator.callerid.caller.location.tracker.callblockerlog.blockcalls.blockcall.AddContactActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers to block, as AddContactActivity stores them in "StoreData", and the way to add one.
 */
public class NumBlockActivity extends AppCompatActivity {
    public ListView numberList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_block);
        numberList = findViewById(R.id.number_list);
        findViewById(R.id.btn_add_number).setOnClickListener(view ->
                startActivity(new Intent(this, AddContactActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, so a number added on AddContactActivity shows at once.
        numberList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, storedNumbers(this)));
    }

    /**
     * "AllNumbers" holds each number followed by "=", or "=" alone when none was added.
     */
    public static List<String> storedNumbers(android.content.Context context) {
        List<String> numbers = new ArrayList<>();
        for (String number : context.getSharedPreferences("StoreData", MODE_PRIVATE).getString("AllNumbers", "=").split("=")) {
            if (!number.isEmpty()) {
                numbers.add(number);
            }
        }
        return numbers;
    }
}

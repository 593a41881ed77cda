package top.lanreno.zymk.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import top.lanreno.zymk.R;

/**
 * Area code picker of the login screen: a tap returns the row's code (the text before its first
 * space, e.g. "+86") as extra "code" with RESULT_OK.
 */
public class SelectCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_code_layout);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        String[] codes = getResources().getStringArray(R.array.zs_area_codes);
        ListView list = findViewById(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("code", codes[position].split(" ")[0]));
            finish();
        });
    }
}

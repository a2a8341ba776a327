/*
 * Sets up the message centre screen with a toolbar carrying a custom title, an unread-reply badge
 * driven by two intent extras, and three rows that each open another screen.
 */
package cn.com.garrivo.success.ui.Message;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;

/**
 * Message centre: replies to me (with the unread count "msgCount" while "isreply" is 1), system
 * messages and the customer-service chat.
 */
public class MessageCenterActivity extends BaseActivity {
    private TextView mReplyCountTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's own title is blanked so that only the custom title view shows text.
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("消息中心");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mReplyCountTv = findViewById(R.id.message_center_reply_count);
        int msgCount = getIntent().getIntExtra("msgCount", 0);
        // Both conditions must hold. isreply 1 with msgCount 3 shows "3", while isreply 0 with
        // msgCount 3, or isreply 1 with msgCount 0, hides the badge.
        boolean unread = getIntent().getIntExtra("isreply", 0) == 1 && msgCount > 0;
        mReplyCountTv.setText(msgCount + "");
        mReplyCountTv.setVisibility(unread ? View.VISIBLE : View.GONE);
        findViewById(R.id.message_center_reply).setOnClickListener(v -> {
            // The badge is hidden before the replies screen opens, and nothing here shows it
            // again. It stays gone on return unless onCreate runs again.
            mReplyCountTv.setVisibility(View.GONE);
            startActivity(new Intent(this, ReplyMyselfActivity.class));
        });
        findViewById(R.id.message_center_sys).setOnClickListener(v -> startActivity(new Intent(this, SysMessageActivity.class)));
        findViewById(R.id.message_center_service).setOnClickListener(v -> startActivity(new Intent(this, CustomerLeyuActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the goods passed in the extras, opens the IM conversation, then loads its history, first
 * logging in to IM with the account's chatId and chatSign if no user is logged in. The messages
 * list backs the ArrayAdapter, and addMessage is the one place that appends to it, for both
 * fetched history and sent messages. send posts the typed text and adds it to the list only after
 * the server confirms.
 */
package cn.com.garrivo.success.ui.Chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.Account;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.presentation.business.LoginBusiness;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer-service chat about one goods: shows the goods of the extras shoptitle, shopthumb and
 * shopprice, and sends text messages to the IM conversation of the extras type (a
 * TIMConversationType) and identify, listed oldest first.
 */
public class CustomerChatActivity extends BaseActivity {
    /**
     * Backing list of adapter. addMessage appends to it and then calls notifyDataSetChanged so the
     * ListView redraws.
     */
    private final List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TIMConversation conversation;
    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.title_toolbar_tv)).setText("在线客服");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageLoader.getSingleton().displayImage(getIntent().getStringExtra("shopthumb"), this, (ImageView) findViewById(R.id.customer_chat_shop_thumb));
        ((TextView) findViewById(R.id.customer_chat_shop_title)).setText(getIntent().getStringExtra("shoptitle"));
        ((TextView) findViewById(R.id.customer_chat_shop_price)).setText("¥" + getIntent().getStringExtra("shopprice"));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.customer_chat_list)).setAdapter(adapter);
        mInput = findViewById(R.id.customer_chat_input);
        // The send button works once onCreate returns, since conversation is set further down in
        // the same method.
        findViewById(R.id.customer_chat_send).setOnClickListener(v -> send());

        // conversation is set before any call to loadMessages or send, and both use it.
        conversation = TIMManager.getInstance().getConversation((TIMConversationType) getIntent().getSerializableExtra("type"), getIntent().getStringExtra("identify"));
        // An empty login user means IM is not logged in yet, so the history is loaded only after
        // loginIm succeeds.
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            loadMessages();
        } else {
            Account account = AccountManager.getInstance(this).getAccount();
            // If the login fails, only a toast is shown and the list stays empty.
            LoginBusiness.loginIm(account.chatId, account.chatSign, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Toast.makeText(CustomerChatActivity.this, "连接客服失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    loadMessages();
                }
            });
        }
    }

    private void loadMessages() {
        new TIMConversationExt(conversation).getMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            // A failed fetch is ignored and leaves the list as it was.
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                // The loop runs from the end of the returned list to its start, so the screen
                // shows the oldest first. A list of size 3 is added at index 2, then 1, then 0.
                for (int i = list.size() - 1; i >= 0; i--) {
                    addMessage(list.get(i));
                }
            }
        });
    }

    private void send() {
        // The text is trimmed, so input made only of spaces counts as empty and is not sent.
        String text = mInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        // The input is cleared only on success, so after a failed send the text stays in the box.
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(CustomerChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                mInput.setText("");
                addMessage(sent);
            }
        });
    }

    private void addMessage(TIMMessage msg) {
        // Only the first element is checked. A message whose first element is not text is skipped,
        // so fewer lines can be shown than were fetched.
        if (msg.getElement(0) instanceof TIMTextElem) {
            // Own messages are prefixed "我" and others "客服", so a sent "你好" shows as "我：你好".
            messages.add((msg.isSelf() ? "我" : "客服") + "：" + ((TIMTextElem) msg.getElement(0)).getText());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

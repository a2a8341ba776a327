/*
 * Renders one numbered image for each entry in the date list parsed from the date.json asset.
 * onCreate loads the list into date and starts a worker thread that calls save. save inflates a
 * layout, lays it out at 1242 by 1242, fills in the number and date text, and saves it with
 * CreateImageUtils. It then pauses one second and calls itself again until every entry is done.
 * The index field is the shared cursor and advances by one per image.
 */
package cn.com.garrivo.success.module.weight;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.weight.model.Date;
import cn.com.garrivo.success.uitils.CreateImageUtils;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CreatePicActivity extends AppCompatActivity {

    Date date;
    Date sign;
    /**
     * Position in date's list of the next image to render; save reads it and then increments it.
     */
    int index = 0;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                save();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pic);
        init();
    }

    public void init() {
        date = JSON.parseObject(getJson("date.json"), Date.class);
        new MyThread().start();
    }


    /**
     * Returns the asset's lines joined without separators. On a read error it returns whatever was
     * read so far, which may be an empty string.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = getAssets();
        //使用IO流读取json文件内容
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public void save() {


        View contentView = LayoutInflater.from(this).inflate(R.layout.create_pic, null);

        CreateImageUtils.layoutView(contentView, 1242, 1242);

        String dateStr = date.getLists().get(index);


        TextView textNum = (TextView) contentView.findViewById(R.id.create_pic_num);
        TextView textDate = (TextView) contentView.findViewById(R.id.create_pic_date);
        TextView textSign = (TextView) contentView.findViewById(R.id.create_pic_sign);

        String saveName;


        // Numbers count down from 476. Index 0 gives 476, and index 470 gives 6, which is padded
        // to 006. The padded label is both the shown number and the saved file name.
        int i = 476 - index;

        if (i < 10) {
            saveName = "00" + i;
        } else {
            if (i < 100 && i > 9) {
                saveName = "0" + i;
            } else {
                saveName = i + "";
            }
        }

        textNum.setText(saveName);
        textDate.setText(dateStr);


        CreateImageUtils.viewSaveToImage(contentView, saveName);


        index++;

        Log.i("xxxxxxxxx", "save: -->" + index);
        // Stops once index reaches the list size. Until then each further image adds a stack
        // frame, because save calls itself instead of looping.
        if (index >= date.getLists().size()) {
            return;
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        save();
    }

    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            save();
        }
    }
}

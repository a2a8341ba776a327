/*
 * Shows a dialog that lists video titles and reports which one the user taps. The content view is
 * built only in initList, which inflates the layout, attaches an adapter over the given list,
 * registers the row click handler and sizes the window. Tapping a row closes the dialog and passes
 * the row position to the caller's callback.
 */
package cn.com.garrivo.success.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.VideoList;

import java.util.List;

public class SwitchVideoListDialog extends Dialog {

    /**
     * The caller's callback, called with the tapped position; it is not null-checked before use.
     */
    private OnListItemClickListener onItemClickListener;
    private ListView listView=null;
    private VideoListAdapter adapter = null;
    private Context mContext;
    private List<VideoList> data;
    public SwitchVideoListDialog(Context context) {
        super(context, R.style.video_dialog_style);
        this.mContext = context;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public void initList(List<VideoList> list, final OnListItemClickListener lis) {
        this.onItemClickListener = lis;
        this.data=list;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View v = mInflater.inflate(R.layout.switch_video_dialog, null);
        listView = (ListView) v.findViewById(R.id.switch_dialog_list);
        setContentView(v);
        adapter = new VideoListAdapter(list, mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());
        // 宽度设为屏幕宽度的 80%
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Example: a display 1080 pixels wide gives a dialog width of 864 pixels after truncation
        // to int.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        mWindow.setAttributes(lp);
    }

    /**
     * Supplies one row per entry in the list passed to initList, showing the title and
     * highlighting the entry marked as playing.
     */
    class VideoListAdapter extends BaseAdapter {
        private List<VideoList> lists;
        private Context context;
        public VideoListAdapter(List<VideoList> lists, Context context) {
            this.lists = lists;
            this.context = context;
        }
        @Override
        public int getCount() {
            return lists.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            final LayoutInflater inflater = LayoutInflater.from(context);
            // A new row is inflated and its holder cached in the tag only when no recycled view is
            // passed in, which avoids repeated inflation and findViewById calls.
            if (view == null) {
                view = inflater.inflate(R.layout.switch_video_dialog_item,
                        null);
                holder = new ViewHolder();
                holder.tvName=(TextView) view.findViewById(R.id.video_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(lists.get(i).getVideotitle());
            // Both branches set a color because a recycled row would otherwise keep the red from
            // an earlier playing entry.
            if(lists.get(i).getIsPlay()==1){
                holder.tvName.setTextColor(Color.RED);
            }else {
                holder.tvName.setTextColor(Color.GRAY);
            }
            return view;
        }
        public class  ViewHolder{
            TextView tvName;
        }
    }

    private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The dialog is dismissed before the callback runs, so the callback sees it closed.
            // The position reported is the list index of the tapped row.
            dismiss();
            onItemClickListener.onItemClick(i);
        }
    }
    public interface OnListItemClickListener{
        void onItemClick(int position);
    }

}

/*
 * Binds point-task beans to rows of item_my_task. Each row shows the task name with its progress,
 * a description, the action label and a circular icon. Taps on the action area are passed to the
 * host by position through onGotoListener.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Integral.MyTaskBean;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * @Describe 	积分任务列表
 */

public class MyTaskAdapter extends SuperBaseAdapter<MyTaskBean> {
    private Context context;

    public MyTaskAdapter(Context context, List<MyTaskBean> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    protected int getItemViewLayoutId(int i, MyTaskBean bean) {
        return R.layout.item_my_task;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyTaskBean bean, int i) {
        // The title has the form "name (task_nums / task_num)", so a name with 2 of 5 done reads
        // "Sign in (2 / 5)".
        holder.setText(R.id.my_task_title,bean.getTask_name()+" ("+bean.getTask_nums()+" / "+bean.getTask_num()+")")
                .setText(R.id.my_task_desc,bean.getTask_desc())
                .setText(R.id.my_task_action_tv,bean.getTask_actionstr());
        ImageView icon= (ImageView) holder.getView(R.id.my_task_icon);
        ImageLoader.getSingleton().displayCricleImage(context,bean.getTask_icon(),icon);
        RelativeLayout more= (RelativeLayout) holder.getView(R.id.my_task_action_lay);
        // The position captured at bind time goes to onGotoListener. The listener must be set
        // before a tap, since it is called without a null check.
        more.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                onGotoListener.onGotoClick(i);
            }
        });
    }

    /**
     * The host handles the action with the tapped row's position, such as looking up the task in
     * its own list.
     */
    onGotoListener onGotoListener;
    public interface onGotoListener{
        void onGotoClick(int i);
    }
    //添加监听器
    public void setOnItemGotoClickListener(onGotoListener listener){
        this.onGotoListener=listener;
    }
}

/*
 * Binds one catalogue entry in the expandable course list to a recycled row view. setData numbers
 * the row, marks it when playing, and uses course_type plus the shelf, expiry, study-plan and
 * trial flags to choose a label, icon, description and status views. Its click lambdas report
 * detail and share taps to listeners set on the holder, reading those fields only when tapped.
 * Static helpers turn second counts and epoch-second values into the duration and time strings
 * shown in the description, and convert byte counts into unit strings.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.VideoList;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CateChildViewHolder extends ChildViewHolder {

    /**
     * Two-digit ordinal of the entry within its section; hidden while the entry is playing.
     */
    private TextView titleNum;
    private TextView titleTv;
    private TextView typeTv;
    private ImageView typeIcon;

    private TextView descTv;

    /**
     * Row shown instead of the text status only for a live entry in the study plan whose
     * live_class_status is 2.
     */
    private LinearLayout statysLiving;
    /**
     * Four status indicators. Each bind branch sets which of them is visible, and every branch
     * that shows statusNormal also sets its text.
     */
    private TextView statusNormal;
    private ImageView statusLock;
    private TextView statusTry;

    /**
     * Extra markers for download, already studied and correction. Only the branches that touch
     * them change their visibility.
     */
    private TextView downTv;
    private TextView studyTv;
    private TextView correctTv;
    private RelativeLayout lay;
    private LinearLayout shareCateLay;

    /**
     * Indicator shown in place of titleNum when is_playing is 1.
     */
    private ImageView palyIndicator;


    /**
     * The three listener slots are read only when a row is tapped, so they can be set before or
     * after setData.
     */
    private onDetaliListener mOnItemDetaliListener;

    public interface onDetaliListener {
        void ondetaliClick(CourseCateBean cate);
    }

    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliListener) {
        this.mOnItemDetaliListener = mOnItemDetaliListener;
    }

    private onShareListener onShareListener;

    public interface onShareListener {
        void onShareClick(CourseCateBean cate);
    }

    public void setOnItemShareClickListener(onShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    private onDownListener mOnItemDownListener;

    public interface onDownListener {
        void onDownClick(VideoList videoList);
    }

    public void setOnItemDeleteClickListener(onDownListener mOnItemDownListener) {
        this.mOnItemDownListener = mOnItemDownListener;
    }

    /**
     * Looks up every child view once so that each bind only changes state. The context argument is
     * not kept.
     */
    public CateChildViewHolder(Context context, View itemView) {
        super(itemView);
        lay=itemView.findViewById(R.id.course_cate_lay);
        titleNum = (TextView) itemView.findViewById(R.id.course_catalogue_title_num);
        titleTv = (TextView) itemView.findViewById(R.id.course_catalogue_title_tv);
        typeTv = (TextView) itemView.findViewById(R.id.course_catalogue_type_tv);
        descTv=(TextView)itemView.findViewById(R.id.course_catalogue_type_desc);
        typeIcon = (ImageView) itemView.findViewById(R.id.course_catalogue_type_icon);

        statysLiving = (LinearLayout) itemView.findViewById(R.id.course_catalogue_status_live);
        statusTry = (TextView) itemView.findViewById(R.id.course_catalogue_status_try);
        statusNormal = (TextView) itemView.findViewById(R.id.course_catalogue_status_normal);
        statusLock = (ImageView) itemView.findViewById(R.id.course_catalogue_status_lock);
        downTv = (TextView) itemView.findViewById(R.id.course_catalogue_down);
        studyTv = (TextView) itemView.findViewById(R.id.course_catalogue_study);
        correctTv = (TextView) itemView.findViewById(R.id.course_catalogue_correct);
        palyIndicator=(ImageView)itemView.findViewById(R.id.course_catalogue_title_status);

        shareCateLay = (LinearLayout) itemView.findViewById(R.id.course_catalogue_pdf_layout);

    }

    /**
     * The holder is recycled, so any view a branch does not set keeps the state from the entry
     * bound before. position is the index within the section and drives only the ordinal text.
     */
    public void setData(CourseCateBean cateBean, int position) {

        // cateBean is captured per bind, so a tap reports the entry currently shown. The detail
        // listener must be set by the time the row is tapped.
        lay.setOnClickListener(v->{mOnItemDetaliListener.ondetaliClick(cateBean);});
        titleTv.setText(cateBean.getLive_class_name());

        // A playing entry swaps the number for the indicator and tints the title. Both branches
        // set all three so a recycled row never keeps the other state.
        if (cateBean.getIs_playing() == 1){
            palyIndicator.setVisibility(View.VISIBLE);
            titleNum.setVisibility(View.GONE);
            titleTv.setTextColor(Color.parseColor("#F96158"));

        }else {
            palyIndicator.setVisibility(View.GONE);
            titleNum.setVisibility(View.VISIBLE);
            titleTv.setTextColor(Color.parseColor("#151515"));
        }

        // course_type picks the label, the icon and the status rules. A type outside 1..5 changes
        // none of these views, so they keep the previous bind's state. Types 1 and 2 set
        // descTv; types 3 to 5 clear it.
        int type = cateBean.getCourse_type();
        switch (type) {
            case 1://视频
                typeTv.setText("视频");
                typeIcon.setImageResource(R.drawable.course_type_video);

                // Duration in seconds picks the format. For example, 3725 gives getStrHourime's
                // "1小时2分5秒", 125 gives getStrSSTime's "2分5秒", and 45 gives "45秒".
                if (cateBean.getLive_class_time() >= 60 * 60) {
                    descTv.setText(getStrHourime(cateBean.getLive_class_time()));
                } else if (cateBean.getLive_class_time() >= 60) {
                    descTv.setText(getStrSSTime(cateBean.getLive_class_time()));
                } else {
                    descTv.setText(cateBean.getLive_class_time() + "秒");
                }
                // The checks run in this order: shelf flag, then expiry, then study plan. So an
                // entry that is both shelved and expired shows only the shelved text.
                if (cateBean.getIs_shelf() == 0) {//没下架
                    if (cateBean.getIs_expire() == 0) {//没过期
                        // In the plan, the text status shows the play action. Outside it, only the
                        // trial label or the lock is shown.
                        if (cateBean.getIn_study_plan() == 1) {//加入学习计划
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.VISIBLE);
                            statusNormal.setText("播放");
                        } else {//没加入学习计划
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.GONE);
                            // live_is_show 1 shows the trial label; any other value shows the
                            // lock.
                            if (cateBean.getLive_is_show() == 1) {//可以试看
                                statusLock.setVisibility(View.GONE);
                                statusTry.setVisibility(View.VISIBLE);
                            } else {//不能试看
                                statusLock.setVisibility(View.VISIBLE);
                                statusTry.setVisibility(View.GONE);
                            }
                        }

                        // Download and studied markers are decided only for a video that is
                        // neither shelved nor expired. The other branches hide both.
                        if (cateBean.getIs_down() == 1) {//能下载
                            downTv.setVisibility(View.VISIBLE);
                        } else {
                            downTv.setVisibility(View.GONE);
                        }
                        if (cateBean.getIs_now_view() == 1) {//已学习
                            studyTv.setVisibility(View.VISIBLE);
                        } else {
                            studyTv.setVisibility(View.GONE);
                        }
                        correctTv.setVisibility(View.GONE);
                    } else {
                        // Expired: every marker and indicator is hidden except the text status,
                        // which states the expiry.
                        studyTv.setVisibility(View.GONE);
                        downTv.setVisibility(View.GONE);
                        correctTv.setVisibility(View.GONE);
                        statusLock.setVisibility(View.GONE);
                        statusTry.setVisibility(View.GONE);
                        statysLiving.setVisibility(View.GONE);
                        statusNormal.setVisibility(View.VISIBLE);
                        statusNormal.setText("已过期");
                    }

                } else {
                    // Shelved: the same full reset as the expired branch, with the shelved text
                    // instead.
                    studyTv.setVisibility(View.GONE);
                    downTv.setVisibility(View.GONE);
                    correctTv.setVisibility(View.GONE);
                    statusLock.setVisibility(View.GONE);
                    statusTry.setVisibility(View.GONE);
                    statysLiving.setVisibility(View.GONE);
                    statusNormal.setVisibility(View.VISIBLE);
                    statusNormal.setText("已下架");
                }

                break;
            case 2://直播
                typeTv.setText("直播");
                typeIcon.setImageResource(R.drawable.course_type_live);
                // Start and end epoch seconds are turned into strings and reformatted. The start
                // shows date and time, the end shows only hours and minutes, joined with a dash.
                descTv.setText(getStrTime(cateBean.getLive_start_addtime() + "") + "-" + getStrEndTime(cateBean.getLive_class_endtime() + ""));
                if (cateBean.getIs_shelf() == 0) {
                    if (cateBean.getIs_expire() == 0) {
                        //录制-是否已学习

                        if (cateBean.getIs_now_view() == 1) {//已学习
                            studyTv.setVisibility(View.VISIBLE);
                        } else {
                            studyTv.setVisibility(View.GONE);
                        }

                        if (cateBean.getIn_study_plan() == 1) {//加入学习计划
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            // statusNormal is made visible before the status check. Status 2 then
                            // hides it for the live row. A status other than 1, 2, 3, 5 or 6
                            // leaves it visible with whatever text it last held.
                            statusNormal.setVisibility(View.VISIBLE);
                            if (cateBean.getLive_class_status() == 3) {
                                statysLiving.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.VISIBLE);
                                statusNormal.setText("未开始");
                            } else if (cateBean.getLive_class_status() == 2) {
                                statusNormal.setVisibility(View.GONE);
                                statysLiving.setVisibility(View.VISIBLE);
                            } else if (cateBean.getLive_class_status() == 5) {
                                statysLiving.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.VISIBLE);
                                statusNormal.setText("结束");
                            } else if (cateBean.getLive_class_status() == 1) {
                                statysLiving.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.VISIBLE);
                                statusNormal.setText("回放");
                            } else if (cateBean.getLive_class_status() == 6) {
                                statysLiving.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.VISIBLE);
                                statusNormal.setText("无回放");
                            }
                        } else {//没加入学习计划
                            // Outside the plan, statuses 1, 2, 3, 5 and 6 all pick trial or lock
                            // from live_is_show in the same way. Any other status leaves lock and
                            // trial as the previous bind set them.
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.GONE);
                            if (cateBean.getLive_class_status() == 3) {
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }


                            } else if (cateBean.getLive_class_status() == 2) {
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }

                            } else if (cateBean.getLive_class_status() == 5) {
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }
                            } else if (cateBean.getLive_class_status() == 1) {
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }
                            } else if (cateBean.getLive_class_status() == 6) {
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }

                            }
                        }

                        // Live entries decide download visibility after the plan branch; correctTv
                        // is always hidden here.
                        if (cateBean.getIs_down() == 1) {//能下载
                            downTv.setVisibility(View.VISIBLE);
                        } else {
                            downTv.setVisibility(View.GONE);
                        }
                        correctTv.setVisibility(View.GONE);
                    } else {
                        studyTv.setVisibility(View.GONE);
                        downTv.setVisibility(View.GONE);
                        correctTv.setVisibility(View.GONE);
                        statusLock.setVisibility(View.GONE);
                        statusTry.setVisibility(View.GONE);
                        statysLiving.setVisibility(View.GONE);
                        statusNormal.setVisibility(View.VISIBLE);
                        statusNormal.setText("已过期");
                    }

                } else {
                    studyTv.setVisibility(View.GONE);
                    downTv.setVisibility(View.GONE);
                    correctTv.setVisibility(View.GONE);
                    statusLock.setVisibility(View.GONE);
                    statusTry.setVisibility(View.GONE);
                    statysLiving.setVisibility(View.GONE);
                    statusNormal.setVisibility(View.VISIBLE);
                    statusNormal.setText("已下架");
                }

                break;

            case 3://课件
                // Handouts clear the description so no duration or time range from a recycled row
                // remains.
                typeTv.setText("讲义");
                descTv.setText("");
                typeIcon.setImageResource(R.drawable.course_type_pdf);

                {

                    if (cateBean.getIs_shelf() == 0) {
                        if (cateBean.getIs_expire() == 0) {


                            // Both plan branches hide downTv and correctTv, so a handout never
                            // shows the download marker.
                            if (cateBean.getIn_study_plan() == 1) {//加入学习计划
                                statusLock.setVisibility(View.GONE);
                                statusTry.setVisibility(View.GONE);
                                statysLiving.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.VISIBLE);
                                downTv.setVisibility(View.GONE);
                                correctTv.setVisibility(View.GONE);
                                statusNormal.setText("查看");
                            } else {//没加入学习计划
                                statusLock.setVisibility(View.GONE);
                                statusTry.setVisibility(View.GONE);
                                statysLiving.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.GONE);
                                downTv.setVisibility(View.GONE);
                                correctTv.setVisibility(View.GONE);
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }

                            }

                            // The studied marker is decided after the plan branch, for unexpired
                            // and unshelved handouts only.
                            if (cateBean.getIs_now_view() == 1) {//已学习
                                studyTv.setVisibility(View.VISIBLE);
                            } else {
                                studyTv.setVisibility(View.GONE);
                            }

                        } else {
                            studyTv.setVisibility(View.GONE);
                            downTv.setVisibility(View.GONE);
                            correctTv.setVisibility(View.GONE);
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.VISIBLE);
                            statusNormal.setText("已过期");
                        }

                    } else {
                        studyTv.setVisibility(View.GONE);
                        downTv.setVisibility(View.GONE);
                        correctTv.setVisibility(View.GONE);
                        statusLock.setVisibility(View.GONE);
                        statusTry.setVisibility(View.GONE);
                        statysLiving.setVisibility(View.GONE);
                        statusNormal.setVisibility(View.VISIBLE);
                        statusNormal.setText("已下架");
                    }

                }


                break;
            case 4://QQ
                typeTv.setText("QQ");
                descTv.setText("");
                // Type 4 uses the same icon as type 1 and has no duration text.
                typeIcon.setImageResource(R.drawable.course_type_video);
                if (cateBean.getIs_shelf() == 0) {//没下架
                    if (cateBean.getIs_expire() == 0) {//没过期
                        if (cateBean.getIn_study_plan() == 1) {//加入学习计划
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.VISIBLE);
                            statusNormal.setText("查看");
                        } else {//没加入学习计划
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.GONE);
                            if (cateBean.getLive_is_show() == 1) {//可以试看
                                statusLock.setVisibility(View.GONE);
                                statusTry.setVisibility(View.VISIBLE);
                            } else {//不能试看
                                statusLock.setVisibility(View.VISIBLE);
                                statusTry.setVisibility(View.GONE);
                            }
                        }

                        if (cateBean.getIs_now_view() == 1) {//已学习
                            studyTv.setVisibility(View.VISIBLE);
                        } else {
                            studyTv.setVisibility(View.GONE);
                        }
                        // Download and correction markers are always hidden for type 4 once it is
                        // neither shelved nor expired.
                        downTv.setVisibility(View.GONE);
                        correctTv.setVisibility(View.GONE);

                    } else {
                        studyTv.setVisibility(View.GONE);
                        downTv.setVisibility(View.GONE);
                        correctTv.setVisibility(View.GONE);
                        statusLock.setVisibility(View.GONE);
                        statusTry.setVisibility(View.GONE);
                        statysLiving.setVisibility(View.GONE);
                        statusNormal.setVisibility(View.VISIBLE);
                        statusNormal.setText("已过期");
                    }

                } else {
                    studyTv.setVisibility(View.GONE);
                    downTv.setVisibility(View.GONE);
                    correctTv.setVisibility(View.GONE);
                    statusLock.setVisibility(View.GONE);
                    statusTry.setVisibility(View.GONE);
                    statysLiving.setVisibility(View.GONE);
                    statusNormal.setVisibility(View.VISIBLE);
                    statusNormal.setText("已下架");
                }
                break;
            case 5://微信
                typeTv.setText("微信");
                descTv.setText("");
                typeIcon.setImageResource(R.drawable.course_type_qrcode);

                {

                    if (cateBean.getIs_shelf() == 0) {//没下架
                        if (cateBean.getIs_expire() == 0) {//没过期
                            // studyTv is hidden here and then decided again below from
                            // is_now_view, so the later check is the one that counts.
                            if (cateBean.getIn_study_plan() == 1) {//加入学习计划
                                statusLock.setVisibility(View.GONE);
                                statusTry.setVisibility(View.GONE);
                                statysLiving.setVisibility(View.GONE);
                                studyTv.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.VISIBLE);
                                downTv.setVisibility(View.GONE);
                                correctTv.setVisibility(View.GONE);
                                statusNormal.setText("查看");

                            } else {//没加入学习计划
                                // This branch sets downTv and studyTv but not correctTv, which
                                // keeps its previous visibility.
                                statusLock.setVisibility(View.GONE);
                                statusTry.setVisibility(View.GONE);
                                downTv.setVisibility(View.GONE);
                                statysLiving.setVisibility(View.GONE);
                                studyTv.setVisibility(View.GONE);
                                statusNormal.setVisibility(View.GONE);
                                if (cateBean.getLive_is_show() == 1) {//可以试看
                                    statusLock.setVisibility(View.GONE);
                                    statusTry.setVisibility(View.VISIBLE);
                                } else {//不能试看
                                    statusLock.setVisibility(View.VISIBLE);
                                    statusTry.setVisibility(View.GONE);
                                }
                            }

                            if (cateBean.getIs_now_view() == 1) {//已学习
                                studyTv.setVisibility(View.VISIBLE);
                            } else {
                                studyTv.setVisibility(View.GONE);
                            }
                        } else {
                            studyTv.setVisibility(View.GONE);
                            downTv.setVisibility(View.GONE);
                            correctTv.setVisibility(View.GONE);
                            statusLock.setVisibility(View.GONE);
                            statusTry.setVisibility(View.GONE);
                            statysLiving.setVisibility(View.GONE);
                            statusNormal.setVisibility(View.VISIBLE);
                            statusNormal.setText("已过期");
                        }

                    } else {
                        studyTv.setVisibility(View.GONE);
                        downTv.setVisibility(View.GONE);
                        correctTv.setVisibility(View.GONE);
                        statusLock.setVisibility(View.GONE);
                        statusTry.setVisibility(View.GONE);
                        statysLiving.setVisibility(View.GONE);
                        statusNormal.setVisibility(View.VISIBLE);
                        statusNormal.setText("已下架");
                    }

                }
                break;
            default:
                break;
        }
        // Zero-pads single-digit ordinals. For example, position 0 gives "01", 8 gives "09" and 9
        // gives "10".
        if(position<9){
            titleNum.setText("0"+(position+1));
        }else{
            titleNum.setText((position+1)+"");
        }




        // TextUtils.isEmpty is true for null and for "", so the share row shows only when a PDF
        // value is present.
        if(!TextUtils.isEmpty(cateBean.getLive_pdf())){
            shareCateLay.setVisibility(View.VISIBLE);
        }else{
            shareCateLay.setVisibility(View.GONE);
        }

        // The listener is attached even when the row is GONE, but a GONE view gets no taps. The
        // share listener must be set before a visible row is tapped.
        shareCateLay.setOnClickListener(v->{
            onShareListener.onShareClick(cateBean);
        });

    }

    /**
     * Divides by 1024 per step and uses the first unit whose quotient is below 1. The value is
     * rounded half-up to two places via BigDecimal. For example, 500 gives "500.0Byte" (the raw
     * double), 1536 gives "1.50KB", and 1048576 gives "1.00MB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Reached for any size of 1024^4 bytes or more; there is no larger unit.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * Splits a second count into hours, minutes and seconds. The nested remainder checks give the
     * same result as rem/60 and rem%60. For example, 3725 gives "1小时2分5秒", 3630 gives "1小时0分30秒"
     * and 3600 gives "1小时0分0秒".
     */
    public static String getStrHourime(int count) {
        String hourStr = "小时";
        String minStr = "分";
        String secondsStr = "秒";
        if (count >= 60 * 60) {
            int hour = count / 3600;
            int min = 0;
            int ss = 0;
            if (count % 3600 != 0) {
                if (count % 3600 >= 60) {
                    min = count % 3600 / 60;

                    if (count % 3600 % 60 != 0) {
                        ss = count % 3600 % 60;
                    }
                } else {
                    ss = count % 3600;
                }
            }
            return hour + hourStr + min + minStr + ss + secondsStr;
        } else {
            // Below one hour the hour part is written as a literal zero. For example, 125 gives
            // "0小时2分5秒".
            int min = count / 60;
            int ss = 0;
            if (count % 60 != 0) {
                ss = count % 60;
            }
            return "0" + hourStr + min + minStr + ss + secondsStr;
        }
    }

    /**
     * setData calls this only for durations from 60 to 3599 seconds, which take the else branch
     * below.
     */
    public static String getStrSSTime(int count) {
        String minStr = "分";
        String secondsStr = "秒";
        if (count > 60 * 60) {
            int hour = count / 3600;
            int min = 0;
            int ss = 0;
            if (count % 3600 != 0) {
                if (count % 3600 > 60) {
                    min = count % 3600 / 60;

                    if (count % 3600 % 60 != 0) {
                        ss = count % 3600 % 60;
                    }
                } else {
                    ss = count % 3600;
                }
            }
            return min + minStr + ss + secondsStr;
        } else {
            // Minutes may exceed 59 here. For example, 125 gives "2分5秒" and 3600 gives "60分0秒".
            int min = count / 60;
            int ss = 0;
            if (count % 60 != 0) {
                ss = count % 60;
            }
            return min + minStr + ss + secondsStr;
        }
    }


    /**
     * Treats the string as epoch seconds and multiplies by 1000 for the millisecond Date. It
     * formats in the device's default time zone. Long.valueOf throws NumberFormatException on
     * empty or non-numeric input. A new formatter is built per call.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;

    }

    /**
     * Same parsing as getStrTime, but keeps only hour and minute, which is enough for an end time
     * shown after a dated start.
     */
    public static String getStrEndTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;

    }
}

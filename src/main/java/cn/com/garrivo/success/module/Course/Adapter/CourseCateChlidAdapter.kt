/*
 * Shows a course catalogue as one RecyclerView list that mixes lesson rows and section header
 * rows, picking the row kind from each CourseInfoCate's type field. Lesson rows read the nested
 * courseCateBean to fill in the title, a two-digit position number, a type label and icon, a
 * duration or live time range, and one status control (play, trial, lock, live, expired or
 * shelved) plus an optional download marker. Header rows show only the header title. Tapping a
 * lesson row passes its CourseCateBean to the listener set through setOnItemDetaliClickListener.
 * The listener is read when the tap happens, not when the row is bound, so it can be set or
 * changed after the list is shown.
 */
package cn.com.garrivo.success.module.Course.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.garrivo.success.R
import cn.com.garrivo.success.databinding.ItemCourseCatalogueBinding
import cn.com.garrivo.success.databinding.ItemCourseInfoSectionBinding
import cn.com.garrivo.success.lib.utils.getStrEndTime
import cn.com.garrivo.success.lib.utils.getStrHourime
import cn.com.garrivo.success.lib.utils.getStrSSTime
import cn.com.garrivo.success.lib.utils.getStrTime
import cn.com.garrivo.success.module.Course.Model.CourseCateBean
import cn.com.garrivo.success.module.Course.Model.CourseInfoCate

import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Lesson rows and header rows come from the same list; each element carries both a courseCateBean
 * and a courseInfoHeader, and the type field decides which one is read.
 */
class CourseCateChlidAdapter(data: List<CourseInfoCate>) :
    BaseMultiItemAdapter<CourseInfoCate>(data) {

    /**
     * Null means taps on lesson rows do nothing; each click handler reads this field at tap time,
     * so rows already bound pick up a listener set later.
     */
    private var mOnItemDetaliListener: onDetaliListener? = null

    companion object {
        /**
         * These two ids link the view type returned by onItemViewType to the matching addItemType
         * registration below, so both must use the same constants.
         */
        private const val CATALOGUE_TYPE = 1
        private const val SECTION_TYPE = 2
    }

    /**
     * Registers the two row kinds and the type chooser; addItemType and onItemViewType return the
     * adapter, which is why the calls can be chained.
     */
    init {
        addItemType(CATALOGUE_TYPE, object : OnMultiItemAdapterListener<CourseInfoCate, ItemVH> {

            // The row is inflated without attaching it to the parent, because the RecyclerView
            // attaches item views itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                val viewBinding =
                    ItemCourseCatalogueBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(viewBinding)
            }

            // Every view that a branch below may show is first reset, so a recycled row cannot
            // keep buttons from the lesson it showed before.
            override fun onBind(holder: ItemVH, position: Int, item: CourseInfoCate?) {
                val courseCatalogueTitleNum = holder.viewBinding.courseCatalogueTitleNum
                val courseCatalogueTypeTv = holder.viewBinding.courseCatalogueTypeTv
                val courseCatalogueTypeDesc = holder.viewBinding.courseCatalogueTypeDesc
                val courseCatalogueTypeIcon = holder.viewBinding.courseCatalogueTypeIcon
                val courseCatalogueStatusLive = holder.viewBinding.courseCatalogueStatusLive
                val courseCatalogueStatusTry = holder.viewBinding.courseCatalogueStatusTry
                val courseCatalogueStatusNormal = holder.viewBinding.courseCatalogueStatusNormal
                val courseCatalogueStatusLock = holder.viewBinding.courseCatalogueStatusLock
                val courseCatalogueDown = holder.viewBinding.courseCatalogueDown
                //正在学习
                val courseCatalogueStudy = holder.viewBinding.courseCatalogueStudy
                //标题
                val courseCatalogueTitleTv = holder.viewBinding.courseCatalogueTitleTv
                // The !! makes a null item throw here; later lines, including the click lambda,
                // then rely on item being non-null.
                courseCatalogueTitleTv.text = item!!.courseCateBean.live_class_name
                //点击
                holder.viewBinding.courseCateLay.setOnClickListener {
                    if (mOnItemDetaliListener != null) {
                        mOnItemDetaliListener!!.ondetaliClick(item.courseCateBean)
                    }
                }
                // A value of 1 shows the "studying now" marker, but the expired and shelved
                // branches below hide it again, so those states win over this flag.
                if (item.courseCateBean.is_now_view == 1) {
                    courseCatalogueStudy.visibility = View.VISIBLE
                } else {
                    courseCatalogueStudy.visibility = View.GONE
                }
                // Reset point: everything after this only turns views on, so a recycled row starts
                // with no description, no download marker and no status control.
                courseCatalogueTypeDesc.text = ""
                courseCatalogueDown.visibility = View.GONE
                courseCatalogueStatusLock.visibility = View.GONE
                courseCatalogueStatusTry.visibility = View.GONE
                courseCatalogueStatusLive.visibility = View.GONE
                courseCatalogueStatusNormal.visibility = View.GONE
                // course_type picks the label, the icon and whether any status logic runs; only
                // types 1 (video) and 2 (live) set the description or status controls.
                when (item.courseCateBean.course_type) {
                    1 -> {
                        //视频
                        courseCatalogueTypeTv.text = "视频"
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_video)
                        //视频类型，显示时间
                        if (item.courseCateBean.live_class_time >= 3600L) {
                            courseCatalogueTypeDesc.text =
                                getStrHourime(item.courseCateBean.live_class_time)
                        } else if (item.courseCateBean.live_class_time >= 60L) {
                            courseCatalogueTypeDesc.text =
                                getStrSSTime(item.courseCateBean.live_class_time)
                        } else {
                            courseCatalogueTypeDesc.text =
                                "${item.courseCateBean.live_class_time}秒"
                        }
                        // Status rules are checked in a fixed order: shelved first, then expired,
                        // then study plan. A shelved lesson shows "已下架" even if it has also
                        // expired.
                        if (item.courseCateBean.is_shelf == 0) {
                            //未下架
                            if (item.courseCateBean.is_expire == 0) {
                                //未过期
                                if (item.courseCateBean.in_study_plan == 1) {
                                    //在课程计划内-显示可播放-按钮
                                    courseCatalogueStatusLock.visibility = View.GONE
                                    // Inside the study plan, only the plain status control is
                                    // shown, with the text "播放"; trial and lock stay hidden.
                                    courseCatalogueStatusTry.visibility = View.GONE
                                    courseCatalogueStatusLive.visibility = View.GONE
                                    courseCatalogueStatusNormal.visibility = View.VISIBLE
                                    courseCatalogueStatusNormal.text = "播放"
                                } else {
                                    //课程计划外
                                    courseCatalogueStatusLock.visibility = View.GONE
                                    // Outside the study plan, live_is_show alone decides between
                                    // the trial control (1) and the lock control (any other
                                    // value).
                                    courseCatalogueStatusTry.visibility = View.GONE
                                    courseCatalogueStatusLive.visibility = View.GONE
                                    courseCatalogueStatusNormal.visibility = View.GONE
                                    if (item.courseCateBean.live_is_show == 1) {
                                        //免费试看，显示试看-按钮
                                        courseCatalogueStatusLock.visibility = View.GONE
                                        courseCatalogueStatusTry.visibility = View.VISIBLE
                                    } else {
                                        //是否免费试看   1是   0否
                                        //显示加锁的-按钮
                                        courseCatalogueStatusLock.visibility = View.VISIBLE
                                        courseCatalogueStatusTry.visibility = View.GONE
                                    }
                                }
                                // The download marker can appear only for lessons that are neither
                                // shelved nor expired; in the other branches it stays hidden.
                                if (item.courseCateBean.is_down == 1) {
                                    //是否下载     0否  1是
                                    //显示-下载
                                    courseCatalogueDown.visibility = View.VISIBLE
                                } else {
                                    courseCatalogueDown.visibility = View.GONE
                                }
                            } else {
                                //已过期
                                courseCatalogueStudy.visibility = View.GONE
                                courseCatalogueDown.visibility = View.GONE
                                courseCatalogueStatusLock.visibility = View.GONE
                                courseCatalogueStatusTry.visibility = View.GONE
                                courseCatalogueStatusLive.visibility = View.GONE
                                courseCatalogueStatusNormal.visibility = View.VISIBLE
                                courseCatalogueStatusNormal.text = "已过期"
                            }
                        } else {
                            //课程下架
                            courseCatalogueStudy.visibility = View.GONE
                            // Same layout as the expired case but with the text "已下架"; it also
                            // overrides is_now_view and is_down.
                            courseCatalogueDown.visibility = View.GONE
                            courseCatalogueStatusLock.visibility = View.GONE
                            courseCatalogueStatusTry.visibility = View.GONE
                            courseCatalogueStatusLive.visibility = View.GONE
                            courseCatalogueStatusNormal.visibility = View.VISIBLE
                            courseCatalogueStatusNormal.text = "已下架"
                        }
                    }
                    // Live lessons use the same order of shelf, expiry and plan checks as videos,
                    // but inside the plan the status comes from live_class_status.
                    2 -> {
                        //直播
                        courseCatalogueTypeTv.text = "直播"
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_live)
                        //显示直播时间
                        courseCatalogueTypeDesc.text =
                            "${getStrTime(
                                "${item.courseCateBean.live_start_addtime}",
                                "yyyy.MM.dd HH:mm"
                            )}-${getStrEndTime("${item.courseCateBean.live_class_endtime}")}"
                        if (item.courseCateBean.is_shelf == 0) {
                            //未下架
                            if (item.courseCateBean.is_expire == 0) {
                                //未过期
                                if (item.courseCateBean.in_study_plan == 1) {
                                    //在课程计划内-显示可播放-按钮
                                    courseCatalogueStatusLock.visibility = View.GONE
                                    courseCatalogueStatusTry.visibility = View.GONE
                                    // live_class_status values 1, 2, 3, 5 and 6 each set a
                                    // control; any other value (e.g. 4) leaves the live and plain
                                    // controls hidden from the reset, so the row shows no status
                                    // control.
                                    when (item.courseCateBean.live_class_status) {
                                        1 -> {
                                            //回放
                                            courseCatalogueStatusLive.visibility = View.GONE
                                            courseCatalogueStatusNormal.visibility = View.VISIBLE
                                            courseCatalogueStatusNormal.text = "回放"
                                        }
                                        2 -> {
                                            //直播中
                                            courseCatalogueStatusNormal.visibility = View.GONE
                                            // While a session is live, the separate live indicator
                                            // is shown instead of the plain text control.
                                            courseCatalogueStatusLive.visibility = View.VISIBLE
                                        }
                                        3 -> {
                                            //未开始
                                            courseCatalogueStatusLive.visibility = View.GONE
                                            courseCatalogueStatusNormal.visibility = View.VISIBLE
                                            courseCatalogueStatusNormal.text = "未开始"
                                        }
                                        5 -> {
                                            //结束
                                            courseCatalogueStatusLive.visibility = View.GONE
                                            courseCatalogueStatusNormal.visibility = View.VISIBLE
                                            courseCatalogueStatusNormal.text = "结束"
                                        }
                                        6 -> {
                                            //无回放
                                            courseCatalogueStatusLive.visibility = View.GONE
                                            courseCatalogueStatusNormal.visibility = View.VISIBLE
                                            courseCatalogueStatusNormal.text = "无回放"
                                        }
                                    }
                                } else {
                                    //课程计划外
                                    courseCatalogueStatusLive.visibility = View.GONE
                                    courseCatalogueStatusNormal.visibility = View.GONE
                                    // Outside the plan, statuses 1, 2, 3, 5 and 6 all follow the
                                    // same rule (trial if live_is_show is 1, lock otherwise); any
                                    // other status shows neither control.
                                    if (item.courseCateBean.live_class_status == 3) {
                                        //未开始
                                        if (item.courseCateBean.live_is_show == 1) {
                                            //是否免费试看   1是   0否
                                            //显示试看-按钮
                                            courseCatalogueStatusLock.visibility = View.GONE
                                            courseCatalogueStatusTry.visibility = View.VISIBLE
                                        } else {
                                            //显示加锁的-按钮
                                            courseCatalogueStatusLock.visibility = View.VISIBLE
                                            courseCatalogueStatusTry.visibility = View.GONE
                                        }
                                    } else if (item.courseCateBean.live_class_status == 2) {
                                        //直播中
                                        if (item.courseCateBean.live_is_show == 1) {
                                            //是否免费试看   1是   0否
                                            //显示试看-按钮
                                            courseCatalogueStatusLock.visibility = View.GONE
                                            courseCatalogueStatusTry.visibility = View.VISIBLE
                                        } else {
                                            //显示加锁的-按钮
                                            courseCatalogueStatusLock.visibility = View.VISIBLE
                                            courseCatalogueStatusTry.visibility = View.GONE
                                        }
                                    } else if (item.courseCateBean.live_class_status == 5) {
                                        //结束
                                        if (item.courseCateBean.live_is_show == 1) {
                                            //是否免费试看   1是   0否
                                            //显示试看-按钮
                                            courseCatalogueStatusLock.visibility = View.GONE
                                            courseCatalogueStatusTry.visibility = View.VISIBLE
                                        } else {
                                            //显示加锁的-按钮
                                            courseCatalogueStatusLock.visibility = View.VISIBLE
                                            courseCatalogueStatusTry.visibility = View.GONE
                                        }
                                    } else if (item.courseCateBean.live_class_status == 1) {
                                        //回放
                                        if (item.courseCateBean.live_is_show == 1) {
                                            //是否免费试看   1是   0否
                                            //显示试看-按钮
                                            courseCatalogueStatusLock.visibility = View.GONE
                                            courseCatalogueStatusTry.visibility = View.VISIBLE
                                        } else {
                                            //显示加锁的-按钮
                                            courseCatalogueStatusLock.visibility = View.VISIBLE
                                            courseCatalogueStatusTry.visibility = View.GONE
                                        }
                                    } else if (item.courseCateBean.live_class_status == 6) {
                                        //无回放
                                        if (item.courseCateBean.live_is_show == 1) {
                                            //是否免费试看   1是   0否
                                            //显示试看-按钮
                                            courseCatalogueStatusLock.visibility = View.GONE
                                            courseCatalogueStatusTry.visibility = View.VISIBLE
                                        } else {
                                            //显示加锁的-按钮
                                            courseCatalogueStatusLock.visibility = View.VISIBLE
                                            courseCatalogueStatusTry.visibility = View.GONE
                                        }
                                    }
                                }
                                // Same download rule as for video lessons: shown only when is_down
                                // is 1, and only in this branch, which is neither shelved nor
                                // expired.
                                if (item.courseCateBean.is_down == 1) {
                                    //是否下载     0否  1是
                                    //显示-下载
                                    courseCatalogueDown.visibility = View.VISIBLE
                                } else {
                                    courseCatalogueDown.visibility = View.GONE
                                }
                            } else {
                                //已过期
                                courseCatalogueStudy.visibility = View.GONE
                                // An expired live lesson clears every control except the plain
                                // one, which shows "已过期".
                                courseCatalogueDown.visibility = View.GONE
                                courseCatalogueStatusLock.visibility = View.GONE
                                courseCatalogueStatusTry.visibility = View.GONE
                                courseCatalogueStatusLive.visibility = View.GONE
                                courseCatalogueStatusNormal.visibility = View.VISIBLE
                                courseCatalogueStatusNormal.text = "已过期"
                            }
                        } else {
                            //课程下架
                            courseCatalogueStudy.visibility = View.GONE
                            // A shelved live lesson is handled the same way as a shelved video:
                            // only the plain control is shown, with "已下架".
                            courseCatalogueDown.visibility = View.GONE
                            courseCatalogueStatusLock.visibility = View.GONE
                            courseCatalogueStatusTry.visibility = View.GONE
                            courseCatalogueStatusLive.visibility = View.GONE
                            courseCatalogueStatusNormal.visibility = View.VISIBLE
                            courseCatalogueStatusNormal.text = "已下架"
                        }
                    }
                    // Types 3 to 7 set only the label and icon, so their description stays empty
                    // and their status and download views stay hidden from the reset.
                    3 -> {
                        //讲义
                        courseCatalogueTypeTv.text = "讲义"
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_pdf)
                    }
                    4 -> {
                        //QQ
                        courseCatalogueTypeTv.text = "QQ"
                        // Type 4 reuses the video icon and has no drawable of its own.
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_video)
                    }
                    5 -> {
                        //微信
                        courseCatalogueTypeTv.text = "微信"
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_qrcode)
                    }
                    6 -> {
                        //练习
                        courseCatalogueTypeTv.text = "练习"
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_test)
                    }
                    7 -> {
                        //作业
                        courseCatalogueTypeTv.text = "作业"
                        courseCatalogueTypeIcon.setImageResource(R.drawable.course_type_homework)
                    }
                    else -> {
                    }
                }
                // index is zero-based and shown one higher, padded to two digits below 10: index 0
                // shows "01", 8 shows "09", and 9 shows "10".
                if (item.courseCateBean.index < 9) {
                    courseCatalogueTitleNum.text = "0${item.courseCateBean.index + 1}"
                } else {
                    courseCatalogueTitleNum.text = "${item.courseCateBean.index + 1}"
                }
            }

        })
            .addItemType(SECTION_TYPE,
                object : OnMultiItemAdapterListener<CourseInfoCate, HeaderVH> {

                    // Header rows inflate the section layout, the same one that
                    // CourseCatePartnerAdapter uses.
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                        val viewBinding = ItemCourseInfoSectionBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return HeaderVH(viewBinding)
                    }

                    // A null item leaves the title unchanged, so a recycled header keeps its
                    // previous text.
                    override fun onBind(holder: HeaderVH, position: Int, item: CourseInfoCate?) {
                        if (item != null)
                            holder.viewBinding.courseSectionTitle.text = item.courseInfoHeader.title
                    }
                })
            .onItemViewType { position, list ->
                val data = list[position]
                // Only type 1 gives a lesson row; every other value, including 0, makes a header
                // row, and header rows read courseInfoHeader instead of courseCateBean.
                if (data.type == 1) {
                    CATALOGUE_TYPE
                } else {
                    SECTION_TYPE
                }
            }
    }

    /**
     * Passing null turns off tap forwarding for every row, bound or not, because the handlers read
     * the field on each tap.
     */
    fun setOnItemDetaliClickListener(listener: onDetaliListener?) {
        this.mOnItemDetaliListener = listener
    }

    /**
     * Receives the courseCateBean of the tapped lesson row; header rows never call it.
     */
    interface onDetaliListener {
        fun ondetaliClick(videoList: CourseCateBean)
    }

    /**
     * Holds the lesson row binding so onBind can reach the child views without looking them up
     * again.
     */
    class ItemVH(val viewBinding: ItemCourseCatalogueBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holds the header binding; only the courseSectionTitle view is used.
     */
    class HeaderVH(val viewBinding: ItemCourseInfoSectionBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}

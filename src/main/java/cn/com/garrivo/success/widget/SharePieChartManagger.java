/*
 * Wraps a CustomPieChart: the constructor applies fixed styling once, and showSolidPieChart then
 * loads one data set and redraws. The styling hides the description and legend, keeps the chart
 * rotatable with a hole, and turns off percent conversion, so slices carry their raw entry values.
 * The data call sets slice colors, label colors and the layout of the lines to each value.
 * MyPercentFormatter builds labels as entry label plus value, while showSolidPieChart formats with
 * PercentFormatter.
 */
package cn.com.garrivo.success.widget;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.CustomPieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.List;

public class SharePieChartManagger {

    /**
     * Public, so callers can adjust the chart after construction; both methods act on this same
     * instance.
     */
    public CustomPieChart pieChart;

    /**
     * The chart must be non-null, since initPieChart uses it at once.
     */
    public SharePieChartManagger(CustomPieChart pieChart) {
        this.pieChart = pieChart;
        initPieChart();
    }

    /**
     * Called only from the constructor, so every manager gives its chart the same look before any
     * data is set.
     */
    private void initPieChart() {
        //用来显示个拼图是否为空心
        pieChart.setDrawHoleEnabled(true);
        //设置拼图是否可以旋转
        pieChart.setRotationEnabled(true);
        //设置中心空洞的半径
        pieChart.setHoleRadius(60f);
        //设置透明圆的半径
        pieChart.setTransparentCircleRadius(30f);
        //设置透明圆颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        //设置透明圆透明度
        pieChart.setTransparentCircleAlpha(125);
        //设置拼图中间是否要绘制文字
        pieChart.setDrawCenterText(false);
        //设置拼图中间绘制的文字
        pieChart.setCenterText("民族");
        // These center text settings sit beside setDrawCenterText(false) above, which switches
        // center text drawing off.
        pieChart.setCenterTextColor(Color.BLACK);
        //字体尺寸
        pieChart.setCenterTextSizePixels(36f);
        //字体显示范围
        pieChart.setCenterTextRadiusPercent(1);
        //设置字体
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);
        //设置拼图中央文字横纵轴偏移量
        pieChart.setCenterTextOffset(0f, 0f);
        //设置拼图起始的角度
        pieChart.setRotationAngle(0f);
        //设置拼图是否可以旋转
        pieChart.setRotationEnabled(true);
        //设置拼图绘制值显示的时候是否使用%百分比绘制
        pieChart.setUsePercentValues(false);
        //设置描述是否显示
        pieChart.getDescription().setEnabled(false);
        //设置是否在拼图上绘制文字描述
        pieChart.setDrawEntryLabels(true);
        // Entry labels are drawn because setDrawEntryLabels is true; their color is set later by
        // showSolidPieChart.
        pieChart.setEntryLabelTextSize(8f);
        //设置所有文字描述显示的样式
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);
        //设置文字距离
        pieChart.setExtraOffsets(3f, 3f, 3f, 3f);
        // A transparent background lets whatever is behind the chart show through the hole area.
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        //拖动旋转后的减速摩擦系数 0-1
        pieChart.setDragDecelerationFrictionCoef(0.75f);

        // Hiding the legend means slice meaning comes only from the entry labels drawn on the
        // chart.
        Legend l = pieChart.getLegend();
        l.setEnabled(false);//隐藏底部标签提示
    }

    /**
     * Builds one data set from entries, colors slices from mColorList, and uses valueColor for
     * values, entry labels, center text and value lines. Both lists must be non-null, and the
     * chart library repeats colors when there are fewer colors than entries.
     */
    public void showSolidPieChart(List<PieEntry> entries, List<Integer> mColorList, int valueColor) {
        //参数一：数据 参数二：数据集标签
        PieDataSet mSolidPieDataSet = new PieDataSet(entries, "");

        mSolidPieDataSet.setColors(mColorList);

        mSolidPieDataSet.setDrawValues(true);//显示数值
        // Some settings here are set twice and the later call wins: value text ends in valueColor,
        // line part one at 0.5, and its offset at 80.
        mSolidPieDataSet.setValueLinePart1Length(0.3f);
        //文字摆放位置
        mSolidPieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        mSolidPieDataSet.setValueLinePart1OffsetPercentage(0);
        mSolidPieDataSet.setValueTextColor(Color.TRANSPARENT);
        pieChart.setCenterTextColor(valueColor);
        pieChart.setEntryLabelColor(valueColor);
        //文字大小
        mSolidPieDataSet.setValueTextSize(7f);
        //文字颜色
        mSolidPieDataSet.setValueTextColor(valueColor);
        //指针显示颜色是否随弧线颜色变化
        mSolidPieDataSet.setUseValueColorForLine(true);
        //对接线的长度划分
        mSolidPieDataSet.setValueLinePart1Length(0.5f);
        mSolidPieDataSet.setValueLinePart2Length(1f);

        mSolidPieDataSet.setValueLinePart1OffsetPercentage(80f);
        mSolidPieDataSet.setValueLineColor(valueColor);
        // Entry labels sit inside slices, while values sit outside them on lines drawn in
        // valueColor, since slice-colored lines are turned off below.
        mSolidPieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        mSolidPieDataSet.setUsingSliceColorAsValueLineColor(false);

        // No gap between slices and no pull-out on tap, so the pie stays solid.
        mSolidPieDataSet.setSliceSpace(0f);//扇区间距
        mSolidPieDataSet.setSelectionShift(0f);//点击后扇区向外拉伸的宽度
        PieData mPieData = new PieData(mSolidPieDataSet);
        // Uses the library's PercentFormatter, not MyPercentFormatter; with percent values off,
        // the numbers are entry values rather than shares of the total.
        mPieData.setValueFormatter(new PercentFormatter());

        pieChart.setData(mPieData);

        // Asks the view to redraw now that the new data is set.
        pieChart.invalidate();
    }

    /**
     * Formats values with one decimal and grouping, and builds pie labels as entry label, a space,
     * then the value: label A with 1234.56 gives A 1,234.6.
     */
    class MyPercentFormatter extends ValueFormatter {

        public DecimalFormat mFormat;
        private CustomPieChart pieChart;

        public MyPercentFormatter() {
            // The pattern always keeps one decimal and groups thousands, so 5 becomes 5.0.
            mFormat = new DecimalFormat("###,###,##0.0");
        }

        public MyPercentFormatter(CustomPieChart pieChart) {
            this();
            // Optional; with no chart the label path still works, since pieChart is null-checked.
            this.pieChart = pieChart;
        }

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value);
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            // Both branches build the same string, so the chart's percent setting does not change
            // the label.
            if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
                return pieEntry.getLabel() + " " + getFormattedValue(value);
            } else {
                return pieEntry.getLabel() + " " + getFormattedValue(value);
            }

        }
    }
}

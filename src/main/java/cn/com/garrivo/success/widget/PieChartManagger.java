/*
 * Sets up a pie chart once when the manager is built and then loads caller-supplied entries into
 * it. The constructor stores the chart and applies fixed styling: a donut hole, rotation, padding,
 * and no description or legend. showSolidPieChart then builds a data set with the caller's slice
 * colours and one font colour for labels, values and leader lines, attaches it and redraws. The
 * inner formatter turns a value into "label value" text using a one-decimal pattern.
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

public class PieChartManagger {
    public CustomPieChart pieChart;

    public PieChartManagger(CustomPieChart pieChart) {
        this.pieChart = pieChart;
        // Styling has to run after the field is assigned, because initPieChart calls methods on
        // pieChart directly.
        initPieChart();
    }

    /**
     * 饼状图初始化设置
     */
    private void initPieChart() {
        pieChart.setDrawHoleEnabled(true);  //设置饼状图是否是空心
        pieChart.setRotationEnabled(true);  //是否设置可以手动旋转
        pieChart.setHoleRadius(60f);        //饼状图中间的空心的大小
        /***饼状图中间可以添加文字***/
        pieChart.setDrawCenterText(false);   //是否绘制中间的文字
        // This text is stored but stays hidden while center-text drawing is turned off just above;
        // it shows only if that flag is turned on later.
        pieChart.setCenterText("民族");  //饼状图中间的文字
        pieChart.setCenterTextColor(Color.BLACK); //文字颜色
        pieChart.setCenterTextSizePixels(36);  //文字大小
        pieChart.setCenterTextRadiusPercent(1f); //设置扩容半径
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);//文字的样式
        pieChart.setCenterTextOffset(0, 0);//中间文字的偏移量
        pieChart.setTransparentCircleRadius(30f);//透明圆环的大小
        pieChart.setTransparentCircleColor(Color.WHITE);//透明圆环的颜色
        pieChart.setTransparentCircleAlpha(125);//设置透明度
        /****设置饼状图初始的旋转的角度****/
        pieChart.setRotationAngle(0);
        // 设置手动是否可以旋转
        pieChart.setRotationEnabled(true);
        // 设置是否显示百分比
        pieChart.setUsePercentValues(false);
        // 设置描述(在右下角)
        pieChart.getDescription().setEnabled(false);
        //设置饼状图每个部分的 文字说明是否显示
        pieChart.setDrawEntryLabels(true);
        //设置文字绘制的大小
        pieChart.setEntryLabelTextSize(10);
        //设置文字绘制的字体
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);
        //设置偏移量，向上下左右偏移，要不然绘制的文字会显示不全
        pieChart.setExtraOffsets(10f, 10f, 10f, 10f);
        //设置饼状图背景颜色
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        //设置拖拽饼状图的速度
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        Legend legend = pieChart.getLegend();
        // 隐藏图例
        legend.setEnabled(false);
    }


    /**
     * Call this after construction, since it relies on the styling done there; each call replaces
     * the chart's previous data.
     */
    public void showSolidPieChart(List<PieEntry> pieEntries, List<Integer> colours, int fontColour) {
        //饼状图数据集合对象
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // Colours are applied to the slices in the order of the entries.
        pieDataSet.setColors(colours);  // 设置饼块颜色
        //是否绘制数值
        pieDataSet.setDrawValues(true);
        //折线的第一段长度
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setValueLinePart1OffsetPercentage(0.0f);
        // This transparent colour and the first line length and offset below are all set again
        // later in this method, so only the later values take effect.
        pieDataSet.setValueTextColor(Color.TRANSPARENT);

        pieChart.setCenterTextColor(fontColour);
        pieChart.setEntryLabelColor(fontColour);

        pieDataSet.setValueTextSize(10);
        pieDataSet.setValueTextColor(fontColour);
        pieDataSet.setUseValueColorForLine(true);
        //设置第一段折线的长度
        pieDataSet.setValueLinePart1Length(0.5f);
        //设置第二段折线的长度
        pieDataSet.setValueLinePart2Length(1.0f);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLineColor(fontColour);

        // Entry labels stay inside their slices, while values are drawn outside and joined to them
        // by two-part leader lines in the font colour.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(false);
        // 设置饼状Item之间的距离
        pieDataSet.setSliceSpace(0f);
        // 设置饼状Item被选中时变化的距离
        pieDataSet.setSelectionShift(0f);
        PieData pieData = new PieData(pieDataSet);
        // Percent values are turned off during setup, so the raw entry value is formatted: an
        // entry of 25 shows as "25.0 %".
        pieData.setValueFormatter(new PercentFormatter());

        // 向图表中添加数据
        pieChart.setData(pieData);
        // 刷新
        pieChart.invalidate();

    }


    class MyPercentFormatter extends ValueFormatter {
        public DecimalFormat mFormat;
        private CustomPieChart pieChart;

        public MyPercentFormatter() {
            // The pattern groups thousands and keeps one decimal, so 1234.56 becomes "1,234.6".
            mFormat = new DecimalFormat("###,###,##0.0");
        }

        public MyPercentFormatter(CustomPieChart pieChart) {
            this();
            this.pieChart = pieChart;
        }

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value);
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            // Both branches give the same text: label "A" with value 12.34 becomes "A 12.3".
            // Without a chart, the else branch is taken.
            if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {

                float f = value;
                return pieEntry.getLabel() + " " + getFormattedValue(f);
            } else {
                return pieEntry.getLabel() + " " + getFormattedValue(value);
            }
        }
    }

}

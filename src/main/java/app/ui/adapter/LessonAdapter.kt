/*
 * A RecyclerView adapter that renders `lessons` as cards showing the image, the title, one
 * TextView per lecturer and a sales line with the sales count colored. Every position reports view
 * type 1, which is the only type onCreateViewHolder inflates. A click on a card goes to
 * LessonClickListener with the holder and the lesson.
 */
package app.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.LessonClickListener
import app.ui.list.LessonViewHolder
import app.util2.ImageLoader
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.LessonPojo

/**
 * 课程
 */
class LessonAdapter: RecyclerView.Adapter<LessonViewHolder>() {

    /**
     * This is exposed as a plain field for Java callers. The adapter never calls notify methods
     * itself, so whoever changes this list has to.
     */
    @JvmField
    var lessons: MutableList<LessonPojo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            1 -> LessonViewHolder(inflater.inflate(R.layout.view_lesson, parent, false))
            else -> throw RuntimeException("no matches type: $viewType")
        }
    }

    /**
     * Every branch returns 1, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 1
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val lesson = lessons[position]
        ImageLoader.loadImageSized(holder.context, lesson.image, holder.imageView)
        holder.titleView.setText(lesson.title)
        // Holders are recycled, so clearing this first stops lecturers from the previously bound
        // lesson from piling up.
        holder.lecturerLayout.removeAllViews()
        lesson.lecturers?.forEach {
            val teacherView = holder.inflater.inflate(R.layout.view_teacher, null) as TextView
            teacherView.setText(it.name)
            holder.lecturerLayout.addView(teacherView, holder.layoutParams)
        }
        val sellNumText = lesson.sellNum.toString()

        // A null limitNum counts as 0, which omits the limit text.
        val limitNum = lesson.limitNum ?: 0
        val infoText = if (limitNum > 0) {
            holder.context.resources.getString(R.string.lesson_sales_formatter, sellNumText) +
                    holder.context.resources.getString(R.string.limit_num_formatter, limitNum.toString())
        } else {
            holder.context.resources.getString(R.string.lesson_sales_formatter, sellNumText)
        }

        val ssb = SpannableStringBuilder(infoText)
        // This colors indices 2 up to 2 + length of the count. For sellNum 135 the span is [2, 5),
        // which matches the number only if the formatter puts exactly two characters before it.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.context, R.color.redColor)), 2, sellNumText.length + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        holder.infoView.text = ssb
        holder.itemView.setOnClickListener(LessonClickListener(holder, lesson))
    }

    override fun getItemCount(): Int = lessons.size
}

/*
 * Lays out a course detail page as one flat list. The order is a top title row, info items, an
 * intro title, chapter items, a chapter title, then lecturers. getItemViewType maps a position to
 * one of six types using the two header fields. onBindViewHolder turns a position back into an
 * index by subtracting the rows that come before its section. The context used for title strings
 * is taken in onCreateViewHolder, so binding relies on a holder having been created first.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.ui.list.ChapterItemHolder;
import app.ui.list.CourseItemClickListener;
import app.ui.list.LecturerViewHolder;
import app.ui.list.TitleViewHolder;
import app.ui.list.WebViewHolder;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.CourseInfoPojo;
import vip.zhikujiaoyu.edu.entity.CourseLecturerPojo;
import vip.zhikujiaoyu.edu.entity.CourseListPojo;

public final class CourseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Set in onCreateViewHolder and read when binding title rows.
	 */
	public Context mContext;

	public ArrayList<CourseInfoPojo> infos = new ArrayList<>();
	public ArrayList<CourseListPojo> lists = new ArrayList<>();
	public ArrayList<CourseLecturerPojo> lecturers = new ArrayList<>();
	// header positions captured at construction; view types are computed from these fields
	public int infoHeaderPosition = getInfoHeaderPosition();
	/**
	 * With the lists still empty at construction, these fields start as 1 and 2.
	 */
	public int listHeaderPosition = getListHeaderPosition();

	/**
	 * Given to each chapter holder at creation, so it must be set before the first chapter row is
	 * created.
	 */
	public ChapterItemHolder.ChapterClickListener listener;

	@Override
	public int getItemCount() {
		// The extra 3 counts the three title rows. With 2 infos, 3 chapters and 1 lecturer, the
		// list has 9 rows.
		return infos.size() + lists.size() + lecturers.size() + 1 + 2;
	}

	// 简介标题位置
	public final int getInfoHeaderPosition() {
		return infos.size() + 1;
	}

	// 章节标题位置
	public final int getListHeaderPosition() {
		// With 2 infos and 3 chapters this is 2+1+3+1 = 7. Position 0 is the top title, 1–2 are
		// info, 3 is the intro title, 4–6 are chapters and 7 is the chapter title.
		return infos.size() + 1 + lists.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// With the fields at 1 and 2, position 0 gives type 1, position 1 gives 3, position 2
		// gives 5, and every later position gives 6.
		if (position == 0) {
			return 1; // top title
		}
		if (position >= 1 && position < infoHeaderPosition) {
			return 2; // info item
		}
		if (position == infoHeaderPosition) {
			return 3; // section title
		}
		if (position >= infoHeaderPosition + 1 && position < listHeaderPosition) {
			return 4; // chapter item
		}
		if (position == listHeaderPosition) {
			return 5; // section title
		}
		return 6; // lecturer item
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Title rows are matched by position. These checks call the getters, which use the current
		// list sizes rather than the stored fields.
		if (holder instanceof TitleViewHolder) {
			if (position == 0) {
				TitleViewHolder viewHolder = (TitleViewHolder) holder;
				viewHolder.titleText.setText("");
			}
			if (position == getInfoHeaderPosition()) {
				TitleViewHolder viewHolder = (TitleViewHolder) holder;
				String text = mContext.getString(R.string.course_intro);
				viewHolder.titleText.setText(text);
			}
			if (position == getListHeaderPosition()) {
				TitleViewHolder viewHolder = (TitleViewHolder) holder;
				String text = mContext.getString(R.string.course_chapter);
				viewHolder.titleText.setText(text);
			}
		} else if (holder instanceof WebViewHolder) {
			WebViewHolder webViewHolder = (WebViewHolder) holder;
			CourseInfoPojo item = infos.get(getInfoRealPos(position));
			webViewHolder.bind(item);
		} else if (holder instanceof ChapterItemHolder) {
			int pos = getListRealPos(position);
			ChapterItemHolder chapterItemHolder = (ChapterItemHolder) holder;
			CourseListPojo item = lists.get(pos);
			// The two-digit pattern pads the one-based number. Index 0 shows "01" and index 11
			// shows "12"; numbers past 99 keep all their digits.
			String index = new DecimalFormat("00").format(pos + 1);
			chapterItemHolder.tvOrder.setText(index);
			chapterItemHolder.tvTitle.setText(item.getTitle());
			chapterItemHolder.tvChapter.setText(item.getOther());
			// Only trial value 1 shows the trial label with a listener. Otherwise, the listener is
			// cleared so a recycled row does not keep the previous chapter's one.
			if (item.getTrial() == 1) {
				chapterItemHolder.tvTrial.setVisibility(View.VISIBLE);
				chapterItemHolder.tvTrial.setOnClickListener(new CourseItemClickListener(chapterItemHolder, item));
			} else {
				chapterItemHolder.tvTrial.setVisibility(View.INVISIBLE);
				chapterItemHolder.tvTrial.setOnClickListener(null);
			}
		} else if (holder instanceof LecturerViewHolder) {
			LecturerViewHolder lecturerViewHolder = (LecturerViewHolder) holder;
			CourseLecturerPojo item = lecturers.get(getLecturerRealPos(position));
			lecturerViewHolder.bind(item);
		}
	}

	// 获取讲师真实的position
	private int getLecturerRealPos(int position) {
		// Subtracts the three title rows plus all infos and chapters. With 2 infos and 3 chapters,
		// position 8 maps to lecturer 0.
		return position - 1 - infos.size() - 1 - lists.size() - 1;
	}

	// 获取章节真实的position
	private int getListRealPos(int position) {
		// With 2 infos, position 4 maps to chapter 0.
		return position - 1 - infos.size() - 1;
	}

	// 获取信息真实的position
	private int getInfoRealPos(int position) {
		return position - 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Stays null for an unknown view type, which triggers the exception below.
		RecyclerView.ViewHolder holder = null;
		this.mContext = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		switch (viewType) {
			case 1: {
				View viewTag1 = inflater.inflate(R.layout.item_section_title, parent, false);
				holder = new TitleViewHolder(viewTag1);
				break;
			}
			case 2: {
				View viewItem1 = inflater.inflate(R.layout.item_section_info, parent, false);
				holder = new WebViewHolder(viewItem1);
				break;
			}
			case 3: {
				View viewTag2 = inflater.inflate(R.layout.item_section_title_grey, parent, false);
				holder = new TitleViewHolder(viewTag2);
				break;
			}
			case 4: {
				View viewItem2 = inflater.inflate(R.layout.item_section_chapter, parent, false);
				holder = new ChapterItemHolder(viewItem2, listener);
				break;
			}
			case 5: {
				View viewTag3 = inflater.inflate(R.layout.item_section_title_grey, parent, false);
				holder = new TitleViewHolder(viewTag3);
				break;
			}
			case 6: {
				View viewItem3 = inflater.inflate(R.layout.item_section_lecturer, parent, false);
				holder = new LecturerViewHolder(viewItem3);
				break;
			}
			default:
				break;
		}
		if (holder == null) {
			throw new RuntimeException("no matches type: " + viewType);
		}
		return holder;
	}
}

/*
 * Pages a post's top-level comments into a shared list, expands replies per comment, toggles
 * likes, and sends new comments or replies. Refresh resets page to 1 and load-more increments it
 * before loadComments runs. loadComments captures that page so its callback knows whether to
 * replace or append and, on failure, whether to roll the counter back. Taps on a top-level row and
 * on its nested replies both go to startReply and like. startReply stores the target in replyTo,
 * which send uses as the parent id and clears after a successful post.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.ZcCommentAdapter;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.ProductController;
import com.taltalix.m.entity.AddCommentBean;
import com.taltalix.m.entity.CommentLikeBean;
import com.taltalix.m.entity.society.SocietyCommentBean;
import com.taltalix.m.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's comments (extras society_id and comment): the top-level comments page by page, each
 * with its replies loaded on "展开N条回复"; like a comment or reply; and, when comment is true,
 * write a comment or a reply to one.
 */
public class ZcPostDetailActivity extends BABaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /** Receives a share QR image URL. */
    static abstract class OngetAppQrCode {
        abstract void onGet(String url);
    }

    private String societyId;
    private boolean isComment;
    /**
     * The page of top-level comments last requested; it starts at 1 and stays in step with loads
     * because a failed load-more undoes its increment.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so edits here plus a notify call redraw the list.
     */
    private final List<SocietyCommentBean.ListBean> comments = new ArrayList<>();
    private ZcCommentAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private EditText etComment;
    private ProductController productController;
    /** The comment or reply being answered; null for a comment on the post. */
    private SocietyCommentBean.ListBean replyTo;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_post_detail;
    }

    @Override
    protected void initGui() {
        societyId = getIntent().getStringExtra("society_id");
        // A missing extra reads as false, so the input bar stays hidden and the adapter is told
        // comments are off.
        isComment = getIntent().getBooleanExtra("comment", false);
        webview_title_text.setText("评论");
        refreshLayout = findViewById(R.id.srl_comment);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.rcv_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZcCommentAdapter(R.layout.item_post_comment, comments);
        adapter.setIsComment(isComment);
        recyclerView.setAdapter(adapter);
        etComment = findViewById(R.id.et_comment);
        findViewById(R.id.ll_comment_input).setVisibility(isComment ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initAction() {
        // Only these four child ids produce callbacks; the watch-more row and the open-message
        // text both expand replies.
        adapter.addChildClickViewIds(R.id.ll_watchmore, R.id.tv_open_msg, R.id.tv_item_pinlun, R.id.iv_zc_item_like);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The position indexes comments directly, matching the adapter's rows because both
                // use the same list.
                SocietyCommentBean.ListBean item = comments.get(position);
                int id = view.getId();
                if (id == R.id.ll_watchmore || id == R.id.tv_open_msg) {
                    loadReplies(item);
                } else if (id == R.id.tv_item_pinlun) {
                    startReply(item);
                } else if (id == R.id.iv_zc_item_like) {
                    like(item);
                }
            }
        });
        // Nested reply rows report through this separate listener with the reply item itself, so
        // replying to or liking a reply takes the same paths as a top-level comment.
        adapter.setChildClick(new ZcCommentAdapter.OnChildClickListener() {
            @Override
            public void onClick(SocietyCommentBean.ListBean item, SocietyCommentBean commentBean) {
                startReply(item);
            }

            @Override
            public void onLike(SocietyCommentBean.ListBean item) {
                like(item);
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void initData() {
        // initData is the first place that needs the controller, and every later request reuses
        // this instance.
        productController = new ProductController();
        loadComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback clear the list before adding the fresh page.
        page = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; the failure callback steps it back so a retry asks for the
        // same page.
        page++;
        loadComments();
    }

    private void loadComments() {
        // Captured because page can change before the reply arrives; for example, if a refresh
        // sets page to 1 during a page-3 load, the page-3 callback still appends rather than
        // clearing.
        final int loading = page;
        // An empty third argument here, versus a comment id in loadReplies, is the only difference
        // between the two list requests.
        productController.getCommentList(societyId, loading + "", "", new IServiece.ISocietyComment() {
            @Override
            public void onSuccess(SocietyCommentBean bean) {
                if (loading == 1) {
                    comments.clear();
                }
                if (bean.getList() != null) {
                    comments.addAll(bean.getList());
                }
                // The empty view is set only when the list holds nothing after this page is
                // merged, for example when page 1 returns no list.
                if (comments.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_view);
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Load-more is switched off once the response reports no next page, so onLoadMore
                // cannot ask past the end.
                refreshLayout.setEnableLoadMore(bean.isNext_page());
            }

            @Override
            public void onFailure(String msg) {
                // Only a failed load-more undoes its increment and page 1 stays 1; for example, if
                // loading page 3 fails, page returns to 2.
                if (loading > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /** Loads the next page of a comment's replies and shows them under it. */
    private void loadReplies(final SocietyCommentBean.ListBean item) {
        // The item's stored reply page plus one; for example, a stored 0 makes this request page
        // 1.
        final int replyPage = item.getReplyPage() + 1;
        productController.getCommentList(societyId, replyPage + "", item.getId(), new IServiece.ISocietyComment() {
            @Override
            public void onSuccess(SocietyCommentBean bean) {
                item.addReplyPage(replyPage, bean);
                // Looked up again because a refresh may have refilled the list since the tap; if
                // the item is no longer in it, indexOf gives -1 and nothing is redrawn.
                int position = comments.indexOf(item);
                if (position >= 0) {
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void like(final SocietyCommentBean.ListBean item) {
        // Flips the state: 1 becomes 0, which is an unlike, and any other value becomes 1, which
        // is a like.
        final int like = item.getIsmylike() == 1 ? 0 : 1;
        productController.comment_like(item.getId(), like, new IServiece.ICommentLike() {
            @Override
            public void onSuccess(CommentLikeBean commentLikeBean) {
                // Local state changes only after the request succeeds, so a failed call leaves the
                // row as it was.
                item.setIsmylike(like);
                int count = 0;
                // A missing or non-numeric count is taken as 0; for example, a null likenum with
                // an unlike gives max(0, 0 - 1) = 0, while "5" with a like gives "6".
                try {
                    count = Integer.parseInt(item.getLikenum());
                } catch (RuntimeException e) {
                    // no count yet
                }
                item.setLikenum(Math.max(0, count + (like == 1 ? 1 : -1)) + "");
                // A full redraw, because the item may be a nested reply whose row position is not
                // known here.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void startReply(SocietyCommentBean.ListBean item) {
        // Held until send succeeds; a later startReply simply replaces it.
        replyTo = item;
        etComment.setHint("回复 " + item.getNickname());
        etComment.requestFocus();
    }

    private void send() {
        String content = etComment.getText().toString().trim();
        // Text that is empty after trimming, including whitespace only, is rejected before any
        // request.
        if (content.isEmpty()) {
            ToastTools.showShort("请输入评论内容~");
            return;
        }
        showProgressDialog();
        // An empty parent id posts a comment on the post itself; otherwise the post is a reply to
        // replyTo.
        productController.add_comment(societyId, content, replyTo == null ? "" : replyTo.getId(), new IServiece.IAddComment() {
            @Override
            public void onSuccess(AddCommentBean addCommentBean) {
                hideProgressDialog();
                etComment.setText("");
                etComment.setHint("说点什么…");
                // Input, target and paging are reset so the list reloads from page 1 rather than
                // appending.
                replyTo = null;
                page = 1;
                loadComments();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(msg);
            }
        });
    }
}

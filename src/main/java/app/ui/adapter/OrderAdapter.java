/*
 * Lists orders with a footer row, and the mode fixed at construction decides how every data row
 * looks. Mode 4 shows purchase summaries through PurchaseViewHolder, mode 3 uses the live order
 * layout and other modes the regular order layout, both of those through OrderViewHolder, which
 * receives the mode and exposes it as position. That holder value then chooses the image source,
 * the status rules and which click listener the row gets. The footer shows footerState, and both
 * orders and footerState are set from outside.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.LoadMoreHolder;
import app.ui.list.OrderCardClickListener;
import app.ui.list.OrderConfirmClickListener;
import app.ui.list.OrderDeleteClickListener;
import app.ui.list.OrderPayClickListener;
import app.ui.list.OrderSnCopyFromDetailListener;
import app.ui.list.OrderSnCopyListener;
import app.ui.list.OrderViewHolder;
import app.ui.list.PurchaseViewHolder;
import app.util2.ImageLoader;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.OrderPojo;
import com.bumptech.glide.RequestBuilder;

public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int footerState;
    /**
     * Fixed for the adapter's life, so every non-footer row shares one view type; it is also
     * handed to each OrderViewHolder.
     */
    public final int mode;
    public List<OrderPojo.Order> orders = new ArrayList();

    public OrderAdapter(int i) {
        this.mode = i;
    }

    @Override
    public int getItemCount() {
        // Orders plus one footer row; with no orders only the footer remains.
        return this.orders.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The last position is the footer, type 1, whatever the mode: with 2 orders, position 2 is
        // the footer.
        if (i + 1 == getItemCount()) {
            return 1;
        }
        int currentMode = this.mode;
        // Mode 3 gives type 4 and mode 4 gives type 3; any other mode, including 1 and 2, gives
        // type 2.
        if (currentMode == 3) {
            return 4;
        }
        return currentMode != 4 ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
            OrderPojo.Order order = this.orders.get(i);
            Intrinsics.checkNotNullParameter(order, "pojo");
            // The id is turned into a string once here and handed to whichever click listener the
            // status rules below choose.
            String orderId = String.valueOf(order.getOrderId());
            // Holder mode 2 takes the image from the attached live entry, passing null when there
            // is none; every other mode uses the order's own image URL.
            if (orderViewHolder.position == 2) {
                ImageLoader imageLoader = ImageLoader.shared;
                Context context = orderViewHolder.context;
                OrderPojo.Order.Live live = order.getLive();
                ImageLoader.loadImageDefaults(imageLoader, context, live == null ? null : live.getImgUrl(), orderViewHolder.iconView, 0.0f, 0, 24);
            } else {
                ImageLoader.loadImageDefaults(ImageLoader.shared, orderViewHolder.context, order.getImgUrl(), orderViewHolder.iconView, 0.0f, 0, 24);
            }
            orderViewHolder.orderNumView.setText(order.getOrderSn());
            orderViewHolder.titleView.setText(order.getCourseName());
            orderViewHolder.priceView.setText(order.getAmount());
            orderViewHolder.timeView.setText(order.getCreateTime());
            // The copy button gets a new listener on each bind, carrying the order now shown.
            orderViewHolder.copyView.setOnClickListener(new OrderSnCopyListener(orderViewHolder, order));
            int holderMode = orderViewHolder.position;
            // Holder mode 1 takes the else branch and modes 2 and 3 the branch below; for any
            // other mode neither the status text nor the row click is set here.
            if (holderMode != 1) {
                if (holderMode == 2 || holderMode == 3) {
                    int status = order.getStatus();
                    Intrinsics.checkNotNullExpressionValue(orderId, "orderId");
                    // Modes 2 and 3 use status alone: -1 and any status other than 0 or 1 show a
                    // text with no row click, 0 shows a text with a pay listener, and 1 shows a
                    // text with a delete listener.
                    if (status == -1) {
                        AppUtils.setTextFromResource(orderViewHolder.context, 2131690023, orderViewHolder.statusView);
                        // Clearing the listener matters because holders are recycled; a row reused
                        // from a payable order would otherwise keep its pay click.
                        orderViewHolder.layout.setOnClickListener(null);
                    } else if (status != 0) {
                        if (status != 1) {
                            AppUtils.setTextFromResource(orderViewHolder.context, 2131690054, orderViewHolder.statusView);
                            orderViewHolder.layout.setOnClickListener(null);
                        } else {
                            AppUtils.setTextFromResource(orderViewHolder.context, 2131690043, orderViewHolder.statusView);
                            orderViewHolder.layout.setOnClickListener(new OrderDeleteClickListener(orderViewHolder, orderId));
                        }
                    } else {
                        AppUtils.setTextFromResource(orderViewHolder.context, 2131690055, orderViewHolder.statusView);
                        orderViewHolder.layout.setOnClickListener(new OrderPayClickListener(orderViewHolder, orderId));
                    }
                }
            } else {
                // Mode 1 looks at payStatus only when status is 0: payStatus 0 gives a confirm
                // listener, 1 a card listener and any other value no click, while status -1 and
                // every other nonzero status ignore payStatus.
                int status = order.getStatus();
                int payStatus = order.getPayStatus();
                Intrinsics.checkNotNullExpressionValue(orderId, "orderId");
                if (status == -1) {
                    AppUtils.setTextFromResource(orderViewHolder.context, 2131690023, orderViewHolder.statusView);
                    orderViewHolder.layout.setOnClickListener(null);
                } else if (status != 0) {
                    AppUtils.setTextFromResource(orderViewHolder.context, 2131690054, orderViewHolder.statusView);
                    orderViewHolder.layout.setOnClickListener(null);
                } else if (payStatus == 0) {
                    AppUtils.setTextFromResource(orderViewHolder.context, 2131690055, orderViewHolder.statusView);
                    orderViewHolder.layout.setOnClickListener(new OrderConfirmClickListener(orderViewHolder, orderId));
                } else if (payStatus != 1) {
                    AppUtils.setTextFromResource(orderViewHolder.context, 2131690054, orderViewHolder.statusView);
                    orderViewHolder.layout.setOnClickListener(null);
                } else {
                    AppUtils.setTextFromResource(orderViewHolder.context, 2131690043, orderViewHolder.statusView);
                    orderViewHolder.layout.setOnClickListener(new OrderCardClickListener(orderViewHolder, orderId));
                }
            }
        } else if (viewHolder instanceof PurchaseViewHolder) {
            PurchaseViewHolder purchaseViewHolder = (PurchaseViewHolder) viewHolder;
            OrderPojo.Order purchase = this.orders.get(i);
            Intrinsics.checkNotNullParameter(purchase, "pojo");
            Context context = purchaseViewHolder.context;
            String imgUrl = purchase.getImgUrl();
            ImageView imageView = purchaseViewHolder.iconView;
            ((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(context, "context", imageView, "image", context, imgUrl, 2131165392)).timeout(30000)).into(imageView);
            purchaseViewHolder.titleView.setText(purchase.getCourseName());
            String payType = purchase.getPayType();
            String payTypeText;
            String priceText;
            // Pick the payment label and price format for the pay type; anything unknown falls back to "other"
            resolvePayType:
            {
                if (payType != null) {
                    // The hash is only a quick filter; each branch still calls equals, so a string
                    // that merely shares a hash falls through to the fallback label.
                    int hashCode = payType.hashCode();
                    if (hashCode != -1414960566) {
                        if (hashCode != -791770330) {
                            // "balance" is the only pay type whose price uses its own format
                            // resource; the two other named types and the fallback share a single
                            // price format.
                            if (hashCode == -339185956 && payType.equals("balance")) {
                                payTypeText = purchaseViewHolder.context.getResources().getString(R.string.common_pay_coin);
                                Intrinsics.checkNotNullExpressionValue(payTypeText, "mContext.resources.getSt…R.string.common_pay_coin)");
                                priceText = purchaseViewHolder.context.getResources().getString(2131689649, new Object[]{purchase.getAmount()});
                                Intrinsics.checkNotNullExpressionValue(priceText, "mContext.resources.getSt…coin_format, pojo.amount)");
                                break resolvePayType;
                            }
                        } else if (payType.equals("wechat")) {
                            payTypeText = purchaseViewHolder.context.getResources().getString(2131689671);
                            Intrinsics.checkNotNullExpressionValue(payTypeText, "mContext.resources.getSt…string.common_pay_wechat)");
                            priceText = purchaseViewHolder.context.getResources().getString(2131689678, new Object[]{purchase.getAmount()});
                            Intrinsics.checkNotNullExpressionValue(priceText, "mContext.resources.getSt…_rmb_format, pojo.amount)");
                            break resolvePayType;
                        }
                    } else if (payType.equals("alipay")) {
                        payTypeText = purchaseViewHolder.context.getResources().getString(2131689664);
                        Intrinsics.checkNotNullExpressionValue(payTypeText, "mContext.resources.getSt…string.common_pay_alipay)");
                        priceText = purchaseViewHolder.context.getResources().getString(2131689678, new Object[]{purchase.getAmount()});
                        Intrinsics.checkNotNullExpressionValue(priceText, "mContext.resources.getSt…_rmb_format, pojo.amount)");
                        break resolvePayType;
                    }
                }
                // Reached for a null pay type, an unknown one, or a hash match whose equals check
                // fails.
                payTypeText = purchaseViewHolder.context.getResources().getString(R.string.common_pay_other);
                Intrinsics.checkNotNullExpressionValue(payTypeText, "mContext.resources.getSt…R.string.common_pay_other)");
                priceText = purchaseViewHolder.context.getResources().getString(2131689678, new Object[]{purchase.getAmount()});
                Intrinsics.checkNotNullExpressionValue(priceText, "mContext.resources.getSt…_rmb_format, pojo.amount)");
            }
            // Both strings are assigned by this point, because each named branch breaks out of the
            // block after setting them and the fallback runs otherwise.
            purchaseViewHolder.typeView.setText(payTypeText);
            purchaseViewHolder.priceView.setText(priceText);
            purchaseViewHolder.orderNumView.setText(purchase.getOrderSn());
            purchaseViewHolder.timeBeginView.setText(purchase.getBeginTime());
            purchaseViewHolder.timeEndView.setText(purchase.getEndTime());
            purchaseViewHolder.timeBuyView.setText(purchase.getCreateTime());
            // The copy listener is given the purchase shown in this row.
            purchaseViewHolder.copyView.setOnClickListener(new OrderSnCopyFromDetailListener(purchaseViewHolder, purchase));
        } else if (viewHolder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) viewHolder).showState(this.footerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(viewGroup, "parent");
        // Type 1 is the footer, 2 the regular order layout, 3 the purchase summary and 4 the live
        // layout; types 2 and 4 both build OrderViewHolder with the adapter's mode, and any other
        // type throws.
        if (i == 1) {
            View view = layoutInflater.inflate(R.layout.item_list_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new LoadMoreHolder(view);
        } else if (i == 2) {
            View view = layoutInflater.inflate(R.layout.item_pay_orders, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new OrderViewHolder(this.mode, view);
        } else if (i == 3) {
            View view = layoutInflater.inflate(R.layout.item_order_summary, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new PurchaseViewHolder(view);
        } else if (i == 4) {
            View view = layoutInflater.inflate(R.layout.item_live_pay_orders, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new OrderViewHolder(this.mode, view);
        } else {
            throw new RuntimeException(Intrinsics.stringPlus("no match type: ", Integer.valueOf(i)));
        }
    }
}

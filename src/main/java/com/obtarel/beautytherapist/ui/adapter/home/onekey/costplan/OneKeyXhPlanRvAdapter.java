/*
 * Shows the package items of a cost plan, one row each with remaining count, name, unit price and,
 * when required, an instrument choice. Callers pass a list to setTclistBeanList, which copies it
 * into the adapter's own list and redraws. onBindViewHolder then reads one bean per position. Rows
 * whose isxz is above zero open SelectionYqActivity when tapped, passing that row's item id,
 * product id and name.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.activity.SelectionYqActivity;

import java.util.ArrayList;
import java.util.List;

public class OneKeyXhPlanRvAdapter extends RecyclerView.Adapter<OneKeyXhPlanRvAdapter.OneKeyCostPlanRvViewHolder> {
    private Context mContext;

    public OneKeyXhPlanRvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public OneKeyCostPlanRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_xh_plan_rv_adapter, parent, false);
        OneKeyCostPlanRvViewHolder holder = new OneKeyCostPlanRvViewHolder(itemView);
        return holder;
    }

    /**
     * This stays null until the first setTclistBeanList call, which is why getItemCount checks for
     * null.
     */
    private List<CreateCostOrderBean.DataBean.TclistBean> mTclistBeanList;

    @Override
    public void onBindViewHolder(OneKeyCostPlanRvViewHolder holder, int position) {
        CreateCostOrderBean.DataBean.TclistBean tclistBean = mTclistBeanList.get(position);
        String sycs = tclistBean.getSycs();
        double danjia = tclistBean.getDanjia();
        String pname = tclistBean.getPname();
        int isxz = tclistBean.getIsxz();
        String yqname = tclistBean.getYqname();
        int ids = tclistBean.getIds();
        int proid = tclistBean.getProid();
        // An empty or null count still shows the unit suffix, so the count column is never blank;
        // for example, sycs "3" displays as "3次".
        if (!TextUtils.isEmpty(sycs)) {
            holder.mTvItemCostPlanTcCount.setText(sycs + "次");
        } else {
            holder.mTvItemCostPlanTcCount.setText("次");
        }
        if (!TextUtils.isEmpty(pname)) {
            holder.mTvItemCostPlanTcName.setText(pname);
        } else {
            holder.mTvItemCostPlanTcName.setText("");
        }
        // The double is concatenated with Java's default formatting, so a danjia of 128 displays
        // as "价格：128.0元".
        holder.mTvItemCostPlanTcPrice.setText("价格：" + danjia + "元");

        if (isxz == 0) {
            //不需要选择仪器
            holder.mImgItemXhJump.setVisibility(View.GONE);
            holder.mTvItemXhPlanChooseYq.setVisibility(View.GONE);
            // Holders are recycled, so the listener must be cleared here. Otherwise a row that
            // earlier needed an instrument would still open the selection screen.
            holder.itemView.setOnClickListener(null);
        } else if (isxz > 0) {
            //需要选择仪器
            holder.mImgItemXhJump.setVisibility(View.VISIBLE);
            holder.mTvItemXhPlanChooseYq.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(yqname)) {
                holder.mTvItemXhPlanChooseYq.setText("请选择使用的仪器");
            } else {
                holder.mTvItemXhPlanChooseYq.setText("所选仪器：" + yqname);
            }

            // The listener captures this bean's ids, proid and pname, so a tap sends the values
            // bound at this moment under the extra keys ITEM_ID, PRO_ID and STRING_KEY.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SelectionYqActivity.class);
                    intent.putExtra("ITEM_ID", ids);
                    intent.putExtra("PRO_ID", proid);
                    intent.putExtra("STRING_KEY", pname);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTclistBeanList == null ? 0 : mTclistBeanList.size();
    }

    /**
     * The rows come from the adapter's own list, so later edits to the caller's list show only
     * after another call here. A null argument makes addAll throw.
     */
    public void setTclistBeanList(List<CreateCostOrderBean.DataBean.TclistBean> tclistBeanList) {
        if (mTclistBeanList == null) {
            mTclistBeanList = new ArrayList<>();
        }
        mTclistBeanList.clear();
        mTclistBeanList.addAll(tclistBeanList);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills these fields once in the constructor, so binding a row only sets content
     * and never looks views up.
     */
    static class OneKeyCostPlanRvViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemXhPlanChooseYq)
        TextView mTvItemXhPlanChooseYq;
        @BindView(R.id.img_ItemXhJump)
        ImageView mImgItemXhJump;
        @BindView(R.id.tv_itemCostPlanTcName)
        TextView mTvItemCostPlanTcName;
        @BindView(R.id.tv_itemCostPlanTcCount)
        TextView mTvItemCostPlanTcCount;
        @BindView(R.id.tv_itemCostPlanTcPrice)
        TextView mTvItemCostPlanTcPrice;

        OneKeyCostPlanRvViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

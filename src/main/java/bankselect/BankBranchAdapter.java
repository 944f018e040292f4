/*
 * Lists bank branch candidates in a RecyclerView, showing each branch's name on a row that reuses
 * the bank-candidate layout. Rows are inflated once per holder in onCreateViewHolder and refilled
 * by position in onBindViewHolder. Each bind replaces the row's click listener with a
 * ClickDispatcher made from this adapter and the branch shown.
 */
package bankselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.settings.menu.ClickDispatcher;

import app.ui.binding.BankCandidateBinding;

public final class BankBranchAdapter extends RecyclerView.Adapter {
    /**
     * This list is not final and is read on every count and bind, so the size RecyclerView last
     * saw must match it, or get throws for a stale position.
     */
    public List<BankBranchCandidate> candidates;
    public final Context context;
    public final Function1<BankBranchCandidate, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return this.candidates.size();
    }

    public BankBranchAdapter(Context context, List<BankBranchCandidate> candidates, Function1<? super BankBranchCandidate, Unit> onItemClick) {
        this.context = context;
        this.candidates = candidates;
        // This is an unchecked cast from the wildcard parameter; erasure means nothing is checked
        // at runtime.
        this.onItemClick = (Function1<BankBranchCandidate, Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // The row is not attached here, because RecyclerView adds it to the parent itself; all
        // view types share this layout.
        BankCandidateBinding inflate = BankCandidateBinding.inflate(from, parent, false);
        return new BankBranchViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to downcast only because onCreateViewHolder returns BankBranchViewHolder for every
        // viewType.
        BankBranchViewHolder bankBranchViewHolder = (BankBranchViewHolder) holder;
        BankBranchCandidate bankBranchCandidate = this.candidates.get(position);
        ((TextView) bankBranchViewHolder.binding.buttonView).setText(bankBranchCandidate.getName());
        ((ConstraintLayout) bankBranchViewHolder.binding.rootView).setOnClickListener(new ClickDispatcher(this, bankBranchCandidate));
    }

    public final class BankBranchViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final BankCandidateBinding binding;

        public BankBranchViewHolder(BankCandidateBinding binding) {
            // The binding's ConstraintLayout root becomes the holder's itemView.
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }
    }
}

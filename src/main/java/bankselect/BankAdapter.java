/*
 * Feeds a RecyclerView with one row per bank candidate, and each row shows the candidate's name.
 * onCreateViewHolder inflates a BankCandidateBinding row and wraps it in a BankViewHolder.
 * onBindViewHolder fills that holder from the list entry at the same position and gives the row a
 * SettingClickListener built from this adapter and that entry.
 */
package bankselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.settings.SettingClickListener;

import app.ui.binding.BankCandidateBinding;

public final class BankAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read this list live, so any change to it must keep the
     * count and the positions RecyclerView asks for in step; a position past the end throws in
     * get.
     */
    public List<BankCandidate> candidates;
    public final Context context;
    public final Function1<BankCandidate, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return this.candidates.size();
    }

    public BankAdapter(Context context, List<BankCandidate> candidates, Function1<? super BankCandidate, Unit> onItemClick) {
        this.context = context;
        this.candidates = candidates;
        // An unchecked cast narrows the wildcard type, and erasure leaves it with no runtime
        // check.
        this.onItemClick = (Function1<BankCandidate, Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // The false flag leaves attaching the row to RecyclerView; viewType is ignored, so every
        // row uses this one layout.
        BankCandidateBinding inflate = BankCandidateBinding.inflate(from, parent, false);
        return new BankAdapter.BankViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BankViewHolder.
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        BankCandidate bankCandidate = this.candidates.get(position);
        ((TextView) bankViewHolder.binding.buttonView).setText(bankCandidate.getName());
        ((ConstraintLayout) bankViewHolder.binding.rootView).setOnClickListener(new SettingClickListener(this, bankCandidate));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final BankCandidateBinding binding;

        public BankViewHolder(BankCandidateBinding binding) {
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }
    }
}

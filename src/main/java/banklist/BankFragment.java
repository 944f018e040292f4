/*
 * Binds each Bank of the held list to an item_bank row and forwards row and delete-button taps to
 * the constructor's callbacks, passing that row's Bank. The list and editMode are plain mutable
 * fields read on each bind, so a change shows only after the adapter is told to rebind.
 */
package banklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The adapter of the user's withdrawal bank accounts (BankListFragment): a row per account (bank,
 * branch and number, holder); in edit mode each row shows its delete button.
 */
public final class BankFragment extends RecyclerView.Adapter<BankFragment.BankViewHolder> {
    public final Context context;
    /**
     * Held as passed, with no copy; its size is the row count.
     */
    public List<Bank> banks;
    public boolean editMode;
    public final Function0<Unit> onAddClick;
    public final Function1<Bank, Unit> onItemClick;
    public final Function1<Bank, Unit> onDeleteClick;

    /**
     * The unchecked casts accept a list of any element type and callbacks on supertypes of Bank; a
     * non-Bank element fails only when its row is bound.
     */
    @SuppressWarnings("unchecked")
    public BankFragment(Context context, List<?> banks, boolean editMode, Function0<Unit> onAddClick,
            Function1<? super Bank, Unit> onItemClick, Function1<? super Bank, Unit> onDeleteClick) {
        this.context = context;
        this.banks = (List<Bank>) banks;
        this.editMode = editMode;
        this.onAddClick = onAddClick;
        this.onItemClick = (Function1<Bank, Unit>) onItemClick;
        this.onDeleteClick = (Function1<Bank, Unit>) onDeleteClick;
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new BankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        Bank bank = banks.get(position);
        // Bank and branch share one line, so "Bank A" and "Main" show as "Bank A Main".
        holder.bankNameTextView.setText(bank.getBankName() + " " + bank.getBranchName());
        holder.accountTextView.setText(bank.getNumber());
        holder.nameTextView.setText(bank.getName());
        // GONE rather than INVISIBLE, so outside edit mode the button takes no space.
        holder.deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind with this position's Bank, so a recycled holder
        // never reports the bank it showed before.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(bank));
        holder.deleteButton.setOnClickListener(view -> onDeleteClick.invoke(bank));
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        /** Read by ui/adapters/ClickListener before it reports a bank row's click. */
        public static final int viewType = 0;
        public final TextView bankNameTextView;
        public final TextView accountTextView;
        public final TextView nameTextView;
        public final ImageButton deleteButton;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankNameTextView = itemView.findViewById(R.id.bankNameTextView);
            accountTextView = itemView.findViewById(R.id.accountTextView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            deleteButton = itemView.findViewById(R.id.deleteButton);
        }
    }
}

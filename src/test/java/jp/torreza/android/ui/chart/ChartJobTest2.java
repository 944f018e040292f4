package jp.torreza.android.ui.chart;
public class ChartJobTest2 {
    public static void dump(android.view.View v, String ind) {
        if (v == null) { System.out.println(ind + "null"); return; }
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " en=" + v.isEnabled() + t);
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            System.out.println(ind + " adapter items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
        }
    }
}

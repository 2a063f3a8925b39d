/*
 * Shows a buyer's answers to a product form as a read-only list, with one row per entry in fields.
 * Each bind looks up the field's answer in answers by field id. For a "checkbox" field that has
 * options, the row shows a nested list from DuoxuanShowAdapter, with the chosen options marked.
 * Any other field shows the answer text. A field with no matching answer shows empty text, and
 * answers that match no field are never shown.
 */
package com.taltalix.m.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalix.m.R;
import com.taltalix.m.bean.InputModuleBean;
import com.taltalix.m.bean.PFCBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The buyer's answers to a product's form, read-only: one row per field with its title; a
 * multi-choice field ("checkbox") lists its options as boxes through DuoxuanShowAdapter, other
 * fields show the answer text.
 */
public class ShowFormAdapter extends RecyclerView.Adapter<ShowFormAdapter.Holder> {

    private final List<InputModuleBean.ContentBean> fields;
    private final List<PFCBean> answers;

    public ShowFormAdapter(List<InputModuleBean.ContentBean> fields, List<PFCBean> answers) {
        this.fields = fields;
        this.answers = answers;
    }

    /**
     * Scans answers in order and returns the content of the first one whose field_id matches. A
     * null fieldId or no match returns "".
     */
    private String answerOf(String fieldId) {
        for (PFCBean answer : answers) {
            if (fieldId != null && fieldId.equals(answer.getField_id())) {
                return answer.getContent();
            }
        }
        return "";
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_form, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        InputModuleBean.ContentBean field = fields.get(position);
        String answer = answerOf(field.getField_id());
        holder.title.setText(field.getTitle());
        if ("checkbox".equals(field.getType()) && field.getOption_arr() != null) {
            // Rows are recycled, so both branches set the visibility of the text view and of the
            // options list.
            holder.content.setVisibility(View.GONE);
            holder.options.setVisibility(View.VISIBLE);
            // For example, the answer "a,c" gives ["a","c"]. An empty answer gives an empty list,
            // because "".split(",") would give [""].
            List<String> chosen = answer == null || answer.isEmpty()
                    ? new ArrayList<String>() : Arrays.asList(answer.split(","));
            // A new layout manager and a new nested adapter are made on every bind.
            holder.options.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            holder.options.setAdapter(new DuoxuanShowAdapter(R.layout.item_duoxuan_show, field.getOption_arr(), chosen));
        } else {
            holder.options.setVisibility(View.GONE);
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(answer);
        }
    }

    @Override
    public int getItemCount() {
        // A null fields list gives zero rows. answers must not be null whenever there is at least
        // one row, because answerOf iterates over it.
        return fields == null ? 0 : fields.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final RecyclerView options;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_form_title);
            content = view.findViewById(R.id.tv_form_content);
            options = view.findViewById(R.id.rv_form_options);
        }
    }
}

/*
 * Shows pairs of header and content strings as list rows, each row inflated from a detail layout
 * with one text view per string. The row count comes from the header array alone.
 */
package br.com.privirio.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.privirio.R;

/**
 * ListView para a pagina de versão, criadores etc
 */
public class ListViewAdapter extends BaseAdapter {
    AppCompatActivity activity;
    String[] header;
    String[] content;

    public ListViewAdapter(AppCompatActivity activity, String[] tHeader, String[] tContent) {
        this.activity = activity;
        this.header = tHeader;
        // The content array must be at least as long as the header array, since getView reads both
        // at the same index.
        this.content = tContent;
    }

    @Override
    public int getCount() {
        return header.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are provided; rows exist only as the two parallel arrays.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.item_lista_detail, null);
        TextView tvHeader = v.findViewById(R.id.tvAboutHeader);
        TextView tvContent = v.findViewById(R.id.tvAboutContent);

        tvHeader.setText(header[i]);
        tvContent.setText(content[i]);

        return v;
    }
}

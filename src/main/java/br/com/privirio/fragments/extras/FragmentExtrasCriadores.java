/*
 * Shows the creators tab as a list from two string arrays and opens an e-mail chooser addressed to
 * the tapped creator. newInstance stores the page in the arguments, onCreate reads it back and
 * loads the arrays, and onCreateView binds them to the list through ListViewAdapter and installs
 * the click listener.
 */
package br.com.privirio.fragments.extras;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.privirio.R;
import br.com.privirio.adapter.ListViewAdapter;

/**Classe fragment de conteudo da tab Criadores*/
public class FragmentExtrasCriadores extends Fragment {

    private static FragmentExtrasCriadores fragment;
    private static final String ARG_PAGE = "FECRIADORES";

    private int mPage;
    private String[] header;
    private String[] content;

    /**
     * Instances must come from here, since onCreate reads the page from the arguments without a
     * null check.
     */
    public static FragmentExtrasCriadores newInstance(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        fragment = new FragmentExtrasCriadores();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmPage(getArguments().getInt(ARG_PAGE));
        header = getResources().getStringArray(R.array.items_criadores_header);
        content = getResources().getStringArray(R.array.items_criadores_content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_extras_criadores,container,false);

        //Seta a lista e adapta o adapter para a lista de criadores
        ListView lista = rootView.findViewById(R.id.listaCriadoresExtras);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays null for any position other than 0 or 1, so taps on further rows send
                // nothing.
                Intent intent = null;
                switch (position){
                    case 0:
                        // Row 0 addresses the first e-mail resource and row 1 the second; each
                        // builds a mailto URI so that only e-mail apps handle ACTION_SENDTO.
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",getResources().getString(R.string.email_olivo),null));
                        break;
                    case 1:
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.email_rosa), null));
                        break;
                }
                if(intent != null){
                    // The subject and the chooser title are the same for both rows.
                    intent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.assuntoemail));
                    startActivity(Intent.createChooser(intent,getResources().getString(R.string.enviaremaildesenvolvedor)));
                }
            }
        });

        // The cast requires the host activity to be an AppCompatActivity.
        lista.setAdapter(new ListViewAdapter((AppCompatActivity)getActivity(),header,content));
        return rootView;
    }

    //Metodos get e set
    public int getmPage() {
        return mPage;
    }
    public void setmPage(int mPage) {
        this.mPage = mPage;
    }
}

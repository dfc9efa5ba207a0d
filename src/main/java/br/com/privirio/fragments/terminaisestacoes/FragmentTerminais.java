/*
 * Shows a list of names taken from a string array and, on a tap, opens the screen of lines that
 * start or end at the tapped name. The page number is put in the arguments Bundle by argumentos
 * and read back in onCreate, so every instance has to come from newInstance, or from a subclass's
 * own newInstance as FragmentEstacoes does, before it is attached. Subclasses change only
 * getArrayNomes; the layout, adapter and tap handling are shared.
 */
package br.com.privirio.fragments.terminaisestacoes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.privirio.R;
import br.com.privirio.fragments.primary.LinhasTerminaisEstacoesFragment;
import br.com.privirio.main.MainActivity;

/**Lista dos terminais; o toque abre as linhas que comecam ou terminam no terminal*/
public class FragmentTerminais extends Fragment {

    /**
     * Key for the page number in the arguments Bundle; subclasses reach it only through
     * argumentos.
     */
    private static final String ARG_PAGE = "FTERMINAIS";

    private int mPage;

    public static FragmentTerminais newInstance(int page) {
        FragmentTerminais fragment = new FragmentTerminais();
        fragment.setArguments(argumentos(page));
        return fragment;
    }

    /**
     * Shared by subclass factories so that every variant stores the page under the same key that
     * onCreate reads.
     */
    protected static Bundle argumentos(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        return args;
    }

    //Nomes listados, os mesmos que o inicio ou o final das linhas guardam
    protected int getArrayNomes() {
        return R.array.array_terminais;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must already be set here, because getInt is called on getArguments() directly
        // and a fragment built without them has none.
        setmPage(getArguments().getInt(ARG_PAGE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lista, container, false);
        final ListView listView = view.findViewById(R.id.listagem);
        // The rows are the raw strings of the array chosen by getArrayNomes, so terminals and
        // stations share this layout and this tap handling.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_lista_left,
                getResources().getStringArray(getArrayNomes())));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int item, long l) {
                // The tapped row's own text becomes the filter. It is stored in the arguments of
                // LinhasTerminaisEstacoesFragment, which passes it on to its pager adapter.
                // listView is final so this anonymous listener can read it.
                MainActivity.transacaoFragment(new LinhasTerminaisEstacoesFragment(listView.getItemAtPosition(item).toString()),
                        (AppCompatActivity) getActivity());
            }
        });
        return view;
    }

    public int getmPage() {
        return mPage;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }
}

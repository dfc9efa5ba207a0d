package br.com.privirio.fragments.extras;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import br.com.privirio.R;
import br.com.privirio.adapter.ListViewAdapter;

/**Classe fragment de conteudo da tab Premiacao; FragmentExtrasEmpresas troca o layout, a lista e os arrays*/
public class FragmentExtrasPremiacao extends Fragment {

    private static final String ARG_PAGE = "FEPREMIACAO";

    protected int layout = R.layout.fragment_extras_premiacao;
    protected int listaId = R.id.listaPremiacaoExtras;
    protected int headerArray = R.array.items_premiacao_header;
    protected int contentArray = R.array.items_premiacao_content;

    private int mPage;
    private String[] header;
    private String[] content;

    public static FragmentExtrasPremiacao newInstance(int page){
        FragmentExtrasPremiacao fragment = new FragmentExtrasPremiacao();
        fragment.setArguments(argumentos(page));
        return fragment;
    }

    protected static Bundle argumentos(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmPage(getArguments().getInt(ARG_PAGE));
        header = getResources().getStringArray(headerArray);
        content = getResources().getStringArray(contentArray);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(layout,container,false);

        //Seta a lista e adapta o adapter para a lista da tab
        ListView lista = rootView.findViewById(listaId);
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

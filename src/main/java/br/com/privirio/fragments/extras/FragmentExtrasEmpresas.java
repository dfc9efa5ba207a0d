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

/**Classe fragment de conteudo da tab Empresas*/
public class FragmentExtrasEmpresas extends Fragment {

    private static final String ARG_PAGE = "FEEMPRESAS";

    private int mPage;
    private String[] header;
    private String[] content;

    public static FragmentExtrasEmpresas newInstance(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        FragmentExtrasEmpresas fragment = new FragmentExtrasEmpresas();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmPage(getArguments().getInt(ARG_PAGE));
        header = getResources().getStringArray(R.array.items_empresas_header);
        content = getResources().getStringArray(R.array.items_empresas_content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_extras_empresas,container,false);

        //Seta a lista e adapta o adapter para a lista de empresas
        ListView lista = (ListView) rootView.findViewById(R.id.listaEmpresasExtras);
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

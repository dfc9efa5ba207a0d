package br.com.privirio.fragments.extras;

import br.com.privirio.R;

/**Classe fragment de conteudo da tab Empresas: a lista de FragmentExtrasSobre com os seus arrays*/
public class FragmentExtrasEmpresas extends FragmentExtrasSobre {

    public FragmentExtrasEmpresas() {
        layout = R.layout.fragment_extras_empresas;
        listaId = R.id.listaEmpresasExtras;
        headerArray = R.array.items_empresas_header;
        contentArray = R.array.items_empresas_content;
    }

    public static FragmentExtrasEmpresas newInstance(int page){
        FragmentExtrasEmpresas fragment = new FragmentExtrasEmpresas();
        fragment.setArguments(argumentos(page));
        return fragment;
    }
}

package br.com.privirio.fragments.extras;

import br.com.privirio.R;

/**Classe fragment de conteudo da tab Premiacao: a lista de FragmentExtrasSobre com os seus arrays*/
public class FragmentExtrasPremiacao extends FragmentExtrasSobre {

    public FragmentExtrasPremiacao() {
        layout = R.layout.fragment_extras_premiacao;
        listaId = R.id.listaPremiacaoExtras;
        headerArray = R.array.items_premiacao_header;
        contentArray = R.array.items_premiacao_content;
    }

    public static FragmentExtrasPremiacao newInstance(int page){
        FragmentExtrasPremiacao fragment = new FragmentExtrasPremiacao();
        fragment.setArguments(argumentos(page));
        return fragment;
    }
}

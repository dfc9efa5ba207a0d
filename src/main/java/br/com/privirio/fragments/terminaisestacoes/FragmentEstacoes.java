package br.com.privirio.fragments.terminaisestacoes;

import br.com.privirio.R;

/**Lista das estacoes; o toque abre as linhas que comecam ou terminam na estacao*/
public class FragmentEstacoes extends FragmentTerminais {

    public static FragmentEstacoes newInstance(int page) {
        FragmentEstacoes fragment = new FragmentEstacoes();
        fragment.setArguments(argumentos(page));
        return fragment;
    }

    @Override
    protected int getArrayNomes() {
        return R.array.array_estacoes;
    }
}

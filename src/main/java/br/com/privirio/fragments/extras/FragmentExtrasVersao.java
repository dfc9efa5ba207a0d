/*
 * Shows the version tab: newInstance stores the page in the arguments, onCreate reads it back, and
 * onCreateView inflates a layout whose single TextView gets a label prefix.
 */
package br.com.privirio.fragments.extras;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.privirio.R;

/**Classe fragment de conteudo da tab Versao*/
public class FragmentExtrasVersao extends Fragment {

    private static FragmentExtrasVersao fragment;
    private static final String ARG_PAGE = "FEVERSAO";

    private int mPage;

    public static FragmentExtrasVersao newInstance(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        fragment = new FragmentExtrasVersao();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance, as there is no null check.
        setmPage(getArguments().getInt(ARG_PAGE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_extras_versao,container,false);
        TextView txVersao = rootView.findViewById(R.id.txVersao);
        // Prepends the version label resource to whatever text the layout already gives the
        // TextView; each call inflates a fresh view, so the label is added once per view.
        txVersao.setText(getResources().getString(R.string.strversao)+ txVersao.getText().toString());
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

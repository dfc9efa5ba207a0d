/*
 * Shows the ads tab as a list built from two string arrays and turns taps into contact actions.
 * newInstance stores the page number in the arguments, onCreate reads it and loads the header and
 * content arrays, and onCreateView binds them to the list through ListViewAdapter. Tapping the
 * second row opens a dialog of phone numbers that starts a call, and tapping the third opens an
 * e-mail chooser.
 */
package br.com.privirio.fragments.extras;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.privirio.R;
import br.com.privirio.adapter.ListViewAdapter;

/**Classe fragment de conteudo da tab Anuncio*/
public class FragmentExtrasAnuncie extends Fragment {

    private static FragmentExtrasAnuncie fragment;
    private static final String ARG_PAGE = "FEANUNCIO";

    private int mPage;
    private String[] header;
    private String[] content;

    /**
     * Fragments must be built here, because onCreate reads the page from the arguments without a
     * null check.
     */
    public static FragmentExtrasAnuncie newInstance(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        fragment = new FragmentExtrasAnuncie();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmPage(getArguments().getInt(ARG_PAGE));
        // Loaded in onCreate so they are ready before onCreateView hands them to the adapter.
        header = getResources().getStringArray(R.array.items_anuncio_header);
        content = getResources().getStringArray(R.array.items_anuncio_content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_extras_anuncio,container,false);

        //Seta a lista e adapta o adapter para a lista de anuncio
        ListView lista = rootView.findViewById(R.id.listaContato);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read on every tap; in the phone dialog, which indexes this array, so picking the
                // second number gives which = 1.
                final String[] array = getResources().getStringArray(R.array.array_telefone_contato);
                // Only positions 1 and 2 act; a tap on the first row or on any later row does
                // nothing.
                switch (position){

                    //Caso o item clicado seja telefone, mostra a lista de numeros para contato
                    case 1:
                        new AlertDialog.Builder(getActivity()).
                                setSingleChoiceItems(array,-1,new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        //Pede a permissao da chamada caso ainda nao exista
                                        final int REQUEST_CODE_ASK_PERMISSION = 1;
                                        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                                        // requestPermissions is called on the activity, so the
                                        // result is delivered to the activity's callback rather
                                        // than to this fragment.
                                        if(permissionCheck != PackageManager.PERMISSION_GRANTED){
                                            ActivityCompat.requestPermissions(getActivity(), new String[] { Manifest.permission.CALL_PHONE }, REQUEST_CODE_ASK_PERMISSION);
                                        }

                                        //Caso o a permissao tenha sido aceita, ele seta a intent e chama a activity de ligacao
                                        if(permissionCheck == PackageManager.PERMISSION_GRANTED){

                                            // fromParts puts the chosen number in the opaque part
                                            // of a tel URI, which ACTION_CALL dials directly.
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel",array[which],null));
                                            startActivity(intent);
                                        }
                                    }
                                }).show();
                        break;

                    //Caso o item clicado seja e-mail, abre o envio de e-mail para contato
                    case 2:
                        // ACTION_SENDTO with a mailto URI limits the handlers to e-mail apps; the
                        // subject extra pre-fills the message and the chooser title comes from
                        // resources.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",getResources().getString(R.string.email_citybus) ,null));
                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.assuntoemail));
                        startActivity(Intent.createChooser(intent, getResources().getString(R.string.enviaremaildesenvolvedor)));
                        break;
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

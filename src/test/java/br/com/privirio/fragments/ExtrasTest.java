/*
 * Robolectric tests of the Extras screen, which MainActivity shows on top right after launch. They
 * walk the seven tabs through Telas, checking each list page's row count and first header, then
 * the tab titles and the version text. Other tests tap rows and read the intents the activity
 * records: links that open in a viewer, mail that goes through a chooser, and a phone call that
 * starts only after CALL_PHONE is granted.
 */
package br.com.privirio.fragments;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import br.com.privirio.R;
import br.com.privirio.Telas;
import br.com.privirio.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    /**
     * Indexed by tab: the ListView id and the header array that fills it. Index 5, the version
     * tab, has no list, so it is null and the loop skips its checks.
     */
    private static final int[][] LISTAS = {{R.id.listaPremiacaoExtras, R.array.items_premiacao_header},
            {R.id.listaAboutExtras, R.array.items_about_header}, {R.id.listaMidiasExtras, R.array.items_midia_header},
            {R.id.listaCriadoresExtras, R.array.items_criadores_header},
            {R.id.listaEmpresasExtras, R.array.items_empresas_header}, null, {R.id.listaContato, R.array.items_anuncio_header}};

    @Test
    public void sevenTabsInOrderEachOpensWithItsRowsOrText() {
        MainActivity activity = Telas.inicia();
        Fragment extras = Telas.topo(activity);
        ViewPager pager = (ViewPager) extras.getView().findViewById(R.id.pager);
        List<String> titulos = new ArrayList<>();
        for (int aba = 0; aba < pager.getAdapter().getCount(); aba++) {
            titulos.add(pager.getAdapter().getPageTitle(aba).toString());
            Fragment pagina = Telas.aba(extras, aba);
            if (LISTAS[aba] != null) {
                ListView lista = Telas.lista(pagina, LISTAS[aba][0]);
                String[] header = activity.getResources().getStringArray(LISTAS[aba][1]);
                assertEquals(header.length, lista.getCount());
                // The first row is built straight from the adapter, so the check does not depend
                // on how many rows the ListView has laid out.
                View linha = lista.getAdapter().getView(0, null, lista);
                assertEquals(header[0], ((TextView) linha.findViewById(R.id.tvAboutHeader)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("Premiação", "Sobre", "Mídias", "Criadores", "Empresas", "Versão", "Anuncie"), titulos);
        // Tab 5 is opened again after the loop to read the text that the loop left unchecked.
        TextView versao = (TextView) Telas.aba(extras, 5).getView().findViewById(R.id.txVersao);
        assertEquals("Versão 1.0", versao.getText().toString());
    }

    @Test
    public void mediaRowsOpenTheirUrlsAndCreatorRowsMailTheirAddress() {
        MainActivity activity = Telas.inicia();
        ShadowActivity atividade = shadowOf(activity);
        // Tab 2 is Mídias: row 0 opens the url_facebook address and row 1 opens url_site.
        ListView midias = Telas.lista(Telas.aba(Telas.topo(activity), 2), R.id.listaMidiasExtras);
        Telas.toca(midias, 0);
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each tap is
        // followed by exactly one read to keep the later reads aligned.
        Intent facebook = atividade.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.url_facebook)), facebook.getData());
        Telas.toca(midias, 1);
        assertEquals(Uri.parse(activity.getString(R.string.url_site)), atividade.getNextStartedActivity().getData());

        // Tab 3 is Criadores; its row 1 mails the address held in the checked string resource.
        Telas.toca(Telas.lista(Telas.aba(Telas.topo(activity), 3), R.id.listaCriadoresExtras), 1);
        assertMail(atividade.getNextStartedActivity(), activity.getString(R.string.email_rosa));
    }

    @Test
    public void advertisePhoneCallsTheChosenNumberOnlyWithPermissionAndMailOpensAChooser() {
        MainActivity activity = Telas.inicia();
        ShadowActivity atividade = shadowOf(activity);
        ListView anuncio = Telas.lista(Telas.aba(Telas.topo(activity), 6), R.id.listaContato);

        // Without the permission, picking a number only requests CALL_PHONE. The one recorded
        // start is the permission request, and the null read proves that no call followed it.
        escolheTelefone(anuncio, 1);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, atividade.getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", atividade.getNextStartedActivity().getAction());
        assertNull(atividade.getNextStartedActivity());

        // Once the permission is granted, the same pick must start ACTION_CALL with entry 1 of
        // array_telefone_contato.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        escolheTelefone(anuncio, 1);
        Intent chamada = atividade.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, chamada.getAction());
        // Uri.decode undoes any percent-encoding that the number picked up inside the tel: Uri, so
        // the raw array entry can be compared directly.
        assertEquals("tel:" + activity.getResources().getStringArray(R.array.array_telefone_contato)[1],
                Uri.decode(chamada.getData().toString()));

        // Row 2 of the Anuncie list sends mail to the address in its string resource.
        Telas.toca(anuncio, 2);
        assertMail(atividade.getNextStartedActivity(), activity.getString(R.string.email_citybus));
    }

    /**
     * Row 1 of the Anuncie list opens a dialog of phone numbers; the most recently shown dialog is
     * taken and its row numero is tapped.
     */
    private static void escolheTelefone(ListView anuncio, int numero) {
        Telas.toca(anuncio, 1);
        AlertDialog numeros = (AlertDialog) ShadowDialog.getLatestDialog();
        Telas.toca(numeros.getListView(), numero);
    }

    /**
     * Mail rows go through a chooser. The wrapped EXTRA_INTENT must be SENDTO with a mailto Uri
     * whose scheme-specific part is exactly the address.
     */
    private static void assertMail(Intent chooser, String email) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(email, mail.getData().getSchemeSpecificPart());
    }
}

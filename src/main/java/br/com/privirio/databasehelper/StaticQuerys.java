package br.com.privirio.databasehelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import br.privirio.classes.Horario;
import br.com.privirio.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Consultas ao banco copiado dos assets pelo DatabaseHelper. Cada tabela (SEMANA, SABADO, DOMINGO)
 * tem uma linha por partida; uma linha de onibus e o trio (linha, inicio, final).
 */
public class StaticQuerys {

    //Todas as linhas da tabela, cada uma uma vez
    public static List<Horario> todasLinhas(String tabela, Context context) {
        return listaLinhas(context, tabela, "");
    }

    //Linhas que comecam ou terminam no terminal (estacao) selecionado
    public static List<Horario> listaLinhasTerminalEstacaoSelected(String tabela, String terminal, Context context) {
        return listaLinhas(context, tabela, "WHERE inicio = ? OR final = ?", terminal, terminal);
    }

    //Linhas cujo numero, inicio ou final contem o filtro
    public static List<Horario> listaLinhasBySearchFilter(Context context, String tabela, String filtro) {
        String busca = "%" + filtro + "%";
        return listaLinhas(context, tabela, "WHERE CAST(linha AS TEXT) LIKE ? OR inicio LIKE ? OR final LIKE ?", busca, busca, busca);
    }

    //Linhas dos dias uteis que comecam ou terminam em uma universidade
    public static List<Horario> listaLinhasUniversitarias(Context context) {
        String[] universidades = context.getResources().getStringArray(R.array.array_universidades);
        String marcadores = TextUtils.join(",", Collections.nCopies(universidades.length, "?"));
        List<String> valores = new ArrayList<>();
        Collections.addAll(valores, universidades);
        Collections.addAll(valores, universidades);
        return listaLinhas(context, context.getString(R.string.tabela_semana),
                "WHERE inicio IN (" + marcadores + ") OR final IN (" + marcadores + ")", valores.toArray(new String[0]));
    }

    //Horarios de partida da linha selecionada, em ordem; cada um no mInicio de um Horario
    public static List<Horario> horariosByLinhaSelected(String tabela, int linha, String inicio, String fim, Context context) {
        List<Horario> horarios = new ArrayList<>();
        DatabaseHelper dbHelper = new DatabaseHelper(context, DatabaseHelper.DB_NAME, null, 3);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT horario FROM " + tabela + " WHERE linha = ? AND inicio = ? AND final = ? ORDER BY horario",
                new String[]{String.valueOf(linha), inicio, fim});
        while (cursor.moveToNext()) {
            horarios.add(new Horario(cursor.getString(0)));
        }
        cursor.close();
        dbHelper.close();
        return horarios;
    }

    private static List<Horario> listaLinhas(Context context, String tabela, String where, String... valores) {
        List<Horario> linhas = new ArrayList<>();
        DatabaseHelper dbHelper = new DatabaseHelper(context, DatabaseHelper.DB_NAME, null, 3);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT DISTINCT linha, inicio, final FROM " + tabela + " " + where + " ORDER BY linha, inicio, final", valores);
        while (cursor.moveToNext()) {
            linhas.add(new Horario(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        dbHelper.close();
        return linhas;
    }
}

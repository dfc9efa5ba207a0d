/*
 * Keeps a prebuilt SQLite file from the app assets in the app's databases folder and opens it for
 * reading and writing. createDataBase tests whether DB_PATH + DB_NAME already opens, and only if
 * not does it let the helper create its database and then copy the asset bytes over it through
 * copiaDataBase. abreDataBase then keeps an open handle in a field that close releases. DB_PATH is
 * static, so every instance shares whatever path the last constructor or getDataBasePath wrote.
 */
package br.com.privirio.databasehelper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import br.com.privirio.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static and rewritten by each constructor, so it only holds a usable path once a helper has
     * been built.
     */
    public static String DB_PATH = ""; //Caminho do banco de dados
    public static String DB_NAME = "Horarios.db";
    private Context context;
    private SQLiteDatabase database;


    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        setContext(context);
        if (MainActivity.VERSAO_DEVICE >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            DB_PATH = this.getContext().getApplicationInfo().dataDir + "/databases/";
        }
        else {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        }
    }

    /**
     * Nothing is created here because the tables arrive ready-made by copying the asset file, not
     * by running SQL.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //Cria o banco de dados
    public void createDataBase() throws IOException {
        boolean dbExist = verificaDatabase();
        // getReadableDatabase runs first so the helper has created its database, and the databases
        // folder with it, before FileOutputStream writes the asset into that folder.
        if (!dbExist) { getReadableDatabase(); copiaDataBase();}
    }

    //Abre o database
    public void abreDataBase() {
        try {
            String myPath = DB_PATH + DB_NAME;
            // On failure the error is only logged and database keeps its previous value, which is
            // null if it was never opened.
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLException e) {
            Log.e("Abrir database: ", "" + e.getMessage());
        }
    }

    //Copia o banco de dados dos assets para a pasta "databases" do aparelho
    public void copiaDataBase() throws IOException {
        try {
            InputStream input = getContext().getAssets().open(DB_NAME);
            String outputFileName = DB_PATH + DB_NAME;
            OutputStream output = new FileOutputStream(outputFileName);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, ending the loop; each pass writes only the bytes
            // read, so a last chunk of 300 bytes is not padded to 1024.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
            verificaDatabase();
            output.close();
            input.close();
        } catch (IOException e) {
            Log.e("Copia do banco: ", "" + e.getMessage());
            // Rethrown after logging so the caller of createDataBase learns the copy failed.
            throw e;
        }
    }

    //Deleta o database
    public void deletaDatabases(){
        File arquivo = new File(DB_PATH + DB_NAME);
        if (arquivo.exists()){arquivo.delete();}
        File arquivo2 = new File(DB_PATH + DB_NAME);
        if (arquivo2.exists()){arquivo2.delete();}
    }

    //Verifica se o database está criado
    private boolean verificaDatabase(){
        SQLiteDatabase tempDB = null;
        try{
            tempDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME , null,SQLiteDatabase.OPEN_READWRITE);
        }
        catch (SQLiteException e){
            Log.e("Check", "" + e.getMessage());
        }
        if(tempDB != null){tempDB.close();}
        // True only when the file opens read-write; a missing or unreadable file raises
        // SQLiteException and gives false, and the probe handle is closed at once.
        return tempDB != null;
    }

    @Override
    public synchronized void close() {
        if(database != null) {database.close();}
        super.close();
    }

    public String getDataBasePath(){
        // Rewrites the shared static path as well as returning it, so later opens and copies use
        // the new value.
        DB_PATH = this.getContext().getDatabasePath(DB_PATH).getPath() + File.separator;
        return DB_PATH;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

}

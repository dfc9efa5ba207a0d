package br.privirio.classes;

/**
 * Classe para entidade do banco de dados. Cada atributo desta classe corresponde
 * a uma coluna da tabela
 */
public class Horario {

    /**
     *  Campos da tabela
     */
    private int _id;
    /**
     * Line number; stays 0 when built with the empty or time-only constructor.
     */
    private int mLinha;
    private String mInicio;
    private String mFinal;
    private String mHorario;
    private String mSentido;

    /**
     * Construtor vazio
     */
    public Horario() {
    }

    /**
     * Construtor apenas com o horario
     * @param hInicial Horario Inicial
     */
    public Horario(String hInicial) {
        // Only mInicio is set here; mLinha and _id stay 0 and the other strings stay null.
        this.mInicio = hInicial;
    }


    /**
     * Construtor completo, sem o ID
     *
     * @param linha     Numero da linha
     * @param hInicio_U Hora inicial dos dias da semana
     * @param hInicio_S Hora inicial do sabado
     * @param hInicio_D Hora inicial do domingo
     */
    public Horario(int linha, String hInicio_U, String hInicio_S, String hInicio_D) {
        // This constructor stores the Saturday start time in mFinal and the Sunday one in
        // mHorario; _id stays 0 and mSentido null.
        this.mLinha = linha;
        this.mInicio = hInicio_U;
        this.mFinal = hInicio_S;
        this.mHorario = hInicio_D;
    }

    /**
     * Contrutor simples
     * @param linha     Numero da linha
     * @param hInicio_U Hora inicial dos dias da semana
     * @param hInicio_D Hora inicial do domingo
     */
    public Horario(int linha, String hInicio_U, String hInicio_D) {
        // Here mFinal holds the Sunday start time and mHorario stays null, so what mFinal means
        // depends on which constructor built the object.
        this.mLinha = linha;
        this.mInicio = hInicio_U;
        this.mFinal = hInicio_D;
    }

    /**
     * Construtor completo
     *
     * @param id       Idetificador do horario
     * @param linha    Numero da linha
     * @param hInicio  Hora inicial dos dias da semana
     * @param hFinal   Hora inicial do sabado
     * @param hHorario Hora inicial do domingo
     * @param mSentido     Sentido da Linha do Horario
     */
    public Horario(int id, int linha, String hInicio, String hFinal, String hHorario, String mSentido) {
        // Only constructor that sets _id and mSentido.
        this._id = id;
        this.mLinha = linha;
        this.mInicio = hInicio;
        this.mFinal = hFinal;
        this.mHorario = hHorario;
        this.mSentido = mSentido;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getmLinha() {
        return mLinha;
    }

    public void setmLinha(int mLinha) {
        this.mLinha = mLinha;
    }

    public String getmInicio() {
        return mInicio;
    }

    public void setmInicio(String mInicio) {
        this.mInicio = mInicio;
    }

    public String getmFinal() {
        return mFinal;
    }

    public void setmFinal(String mFinal) {
        this.mFinal = mFinal;
    }

    public String getmHorario() {
        return mHorario;
    }

    public void setmHorario(String mHorario) {
        this.mHorario = mHorario;
    }

    public String getmSentido() {
        return mSentido;
    }

    public void setmSentido(String mSentido) {
        this.mSentido = mSentido;
    }
}

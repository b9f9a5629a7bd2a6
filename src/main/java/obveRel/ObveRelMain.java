package obveRel;

import java.util.Vector;

/* ＊＊＊＊＊＊＊＊＊＊ class説明 ＊＊＊＊＊＊＊＊＊
 * obveRel:     マシンの電源状態を管理するためのプログラム。
 * ObveRelMain: mainメソッドを持つ。
 * ExePing:         指定のＩＰに対してpingを投げ、その出力を受けとり電源状態を示す。
 * ReadFile:        マシン名とIPアドレスが登録されているファイルの読み込みを行う。
 * ShowWindow:      ＧＵＩで表示する。
 * WriteFile:       新規のＩＰがあった場合にその設定をコンフィグファイルに保存する
 * DelateFile:      コンフィグファイル内の指定のＩＰの情報を削除する
 * WriteOnly:       指定された内容でコンフィグファイルを書き直す
 * WindowRepant:    ウィンドウを再構築する
 */
public class ObveRelMain{
	
	
	/* ＊＊＊＊＊＊＊＊＊＊ static変数説明 ＊＊＊＊＊＊＊＊＊
	 * FileName: マシン名とIPアドレスを半角カンマ(',')で区切って登録するファイルの名前
	 * MACINENAME/MACINENUMBER:機器名とIPアドレスの読み込み時にベクター型のどの位置にナニが格納されているかをわかりやすくするためのもの
	 * 
	 *GUIで使用する画面表示に関する定数
	 *		TITLE:ウインドウのタイトル
	 *		POWER_ON:電源状態ONを表す文字列
	 *		POWER_OFF:電源状態OFFを表す文字列
	 *		DELATE:ＧＵＩの削除チェック項目の見出し
	 *		NAME_COLUM:ＧＵＩ上の機器名称の見出し
	 *		NUMBER_COLUM:ＧＵＩ上の機器ＩＰの見出し
	 *		MACINE_STATE_COLUM:ＧＵＩ上の電源状態の見出し
	 *		EXPLANATION_DELETEBUTTON:ＧＵＩの機器リストの下に表示される削除ボタンの説明文
	 */
	public static final String FileName		= "registration";					// 登録ファイルの書き込み・読み込みに使うファイル名
	/**
	 * These are positions inside each row Vector from ReadFile. ExePing puts the power state at
	 * index 2.
	 */
	public static final int MACINENAME		= 0;								// 機器名称の格納位置
	public static final int MACINENUMBER	= 1;								// 機器ＩＰアドレスの格納位置
	public static final String TITLE		= "マシン電源管理君１号";			// 電源管理くんＧＵＩ画面のタイトル
	public static final String POWER_ON		= "ON";								//ON	属性
	public static final String POWER_OFF	= "OFF";							//OFF属性
	public static final String DELATE		= "削除チェック";
	public static final String NAME_COLUM	= "マシン名";
	public static final String NUMBER_COLUM = "IPアドレス";
	public static final String MACINE_STATE_COLUM = "電源状態";
	public static final String EXPLANATION_DELETEBUTTON =  "チェックボックスをクリックして右のボタンを押すと削除されます。";
	public static final String DELETEBUTTON = "削除";
	/**
	 * This is the prefix for each row's checkbox, e.g. " 登録番号 1" for the first row.
	 */
	public static final String LINE_UNIT	= " 登録番号 ";
	public static final String NONEMESSEGE	= "現在電源管理対象のマシンは登録されていません。";
	public static final String EXPLANATION1 = "○　新規に登録する場合は、以下にマシン名、IPアドレスの順に入力して「設定」ボタンを押してください。";
	public static final String EXPLANATION2	= "○　IPアドレスは「ｘｘｘ．ｘｘｘ．ｘｘｘ．ｘｘｘ」の形式で記述してください。";
	public static final String INPUT		= "設定";
	
	
	
	
	
	
	
	
	
	
	/**
	 * Each ping runs to completion before the next host is tried, so the window appears only after
	 * every registered machine has answered or failed. WindowRepant repeats these same three
	 * steps.
	 */
	public static void main(String[] args){
		
		
		/* 
		 * ファイル読み込み・ping・メインＧＵＩの表示をそれぞれ個別のメソッドで行い、
		 * 画面の再構築時にも同じ手順を使えるようにする。
		 */
		
		// コンフィグファイルの読み出し
		// マシン名とIPアドレスのペアをコンフィグファイルから取得する
		Vector machineData = new  ReadFile().readfile();
		
		// pingを送出し戻り値を戻すクラス
		// ファイルリード時にシンタックスエラーが無い事が前提条件です。
		Vector machineState = new ExePing().throwPing( machineData );
		// あとはマシンのパワーオン・オフがわかる状態で表示する。
		
		new ShowWindow().showWindow( machineState );
			
	}
	//========ここまでがメインメソッド


	
}

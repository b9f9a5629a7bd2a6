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

public class WindowRepant{
	
	
	/**
	 * This is the same read, ping and show sequence as main. A fresh ReadFile and ExePing each
	 * time keep their field Vectors from carrying earlier rows. The caller disposes the old frame.
	 */
	public void windowRepant(){
		ReadFile readFileAction = new ReadFile();
		// ファイルリードの実施
		Vector fileset = readFileAction.readfile();
		// リードした情報を元にPingを投げてその戻り値を受け取るクラス
		 ExePing execute = new ExePing();
		// 電源状態を取得する。
		Vector machineState = execute.throwPing( fileset );		
		ShowWindow showWindow = new ShowWindow();
		showWindow.showWindow( machineState );
	}

	
}

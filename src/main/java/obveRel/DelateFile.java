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


public class DelateFile{
	
	
	/**
	 * Index i of Vstate must match row i of the config file as it is read here. True marks a row
	 * for deletion and false keeps it.
	 */
	void specificationDelate( Vector Vstate){
		/*
		 * 引数のVstateに示された値に従って該当するIP情報を選別し
		 * その情報を削除されたファイルとして再度書き込み
		 */
		
		// チェックされていない（削除しない）IPを選別
		// そのIPの位置を取得
		Vector adoptIP = new Vector();
		for( int i = 0; i <= Vstate.size() - 1; i++){
			
			if( Vstate.get(i).equals( Boolean.FALSE )){
				adoptIP.add( new Integer( i ) );
			}
		}
		// 現在のConfigファイルの内容を読み出し
		Vector nowState = new ReadFile().readfile();
		
		// 残すIPはnewFile用のベクターに格納
		Vector newFile = new Vector();
		// adoptIP is ascending, so kept rows stay in file order. An index past the end of nowState
		// adds nothing.
		for( int i= 0; i <= adoptIP.size() - 1; i++){
			for( int j =0; j<= nowState.size() - 1; j++){
				
				if( j == ((Integer)adoptIP.get(i)).intValue() ){
					newFile.add(  nowState.get(j));
				}
			}
			
		}
		
		// 新しいファイルを書き込む
		new WriteOnly().write( newFile );
				
	}
	
	
	
}

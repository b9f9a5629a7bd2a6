package obveRel;

import java.io.BufferedWriter;
import java.io.FileWriter;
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

public class WriteOnly{
	
	/**
	 * Replaces the whole file with the given rows as "name,IP" lines. An empty Vector leaves an
	 * empty file. Any element past index 1, such as a power state, is not written.
	 */
	void write( Vector machine){
		
		try{
			// BufferedWriterを指定するテキストファイルでインスタンス化
			BufferedWriter bw = new BufferedWriter(new FileWriter( ObveRelMain.FileName ));
				for( int i = 0 ; i < machine.size() ; i++ ){
					Vector temp = (Vector) machine.get(i);
					bw.write((String) temp.get( ObveRelMain.MACINENAME ));
					bw.write(",");
					bw.write((String) temp.get( ObveRelMain.MACINENUMBER ));
					bw.newLine();
				}
				bw.close();
		}catch(Exception e){
					System.out.println("err	code	04");	
					System.out.println(e);
					System.out.println("削除反映直前でファイル入出力エラー発生");
		}
		
	}// end write()
}

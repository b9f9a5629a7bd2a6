/*
 * Rewrites the registration file with every row ReadFile returns, as name,IP lines. It then
 * appends the pair from inputSet only if neither its name nor its IP is the empty string. Any
 * exception is caught and only reported on the console.
 */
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

public class WriteFile{
	
	public void write( Vector inputSet ){
		System.out.println("STEP	03:	ファイル書き込み開始");
		try{
			
		// ファイルの現在の状態を取得
		Vector setted = new ReadFile().readfile();
		
		// BufferedWriterを指定するテキストファイルでインスタンス化
		BufferedWriter bw = new BufferedWriter(new FileWriter( ObveRelMain.FileName ));
			// The file was truncated when the writer opened it, so existing rows are written back
			// from setted, which was read first; only the first two tokens of each row survive.
			for( int i = 0 ; i < setted.size() ; i++ ){
				Vector temp = (Vector) setted.get(i);
				bw.write((String) temp.get( ObveRelMain.MACINENAME ));
				bw.write(",");
				bw.write((String) temp.get( ObveRelMain.MACINENUMBER ));
				bw.newLine();
			}
			// Only an exactly empty field blocks the insert; a name made of spaces is still
			// written.
			boolean nameflag = true, numberflag = true;
			
			// inputSet内に項目を設定していない箇所があるか否かチェック
			if( "".equals( inputSet.get( ObveRelMain.MACINENAME ) ) ){				
				nameflag = false;
				System.out.println("err	code	05");
				System.out.println("マシン名が入力されていません");
			}
			if( "".equals( inputSet.get( ObveRelMain.MACINENUMBER ) ) ){			
			numberflag = false;
			System.out.println("err	code	06");
			System.out.println("IPアドレスが入力されていません");
			}
			// 両方の項目が入力されていれば値を挿入する
			if( nameflag == true && numberflag == true ){
				bw.write( (String)inputSet.get( ObveRelMain.MACINENAME ) );
				bw.write(",");
				bw.write( (String) inputSet.get( ObveRelMain.MACINENUMBER ) );
				bw.newLine();
				
			}
			bw.close();			
		}catch(Exception e){
				System.out.println("err	code	03");
				System.out.println( "ファイル書き込み時にエラー発生");
		}
		
		System.out.println("ファイル書き込み終了");				
	} 
	
	
}

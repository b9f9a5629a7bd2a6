package obveRel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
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


public class ReadFile{

/* ＊＊＊＊＊＊＊＊ メンバ変数 ＊＊＊＊＊＊＊＊＊＊
 * Vector setedNameNumber readしたファイルの各行を格納
 * 
 */
Vector setedNameNumber = new Vector();

	/**
	 * Returns one Vector of tokens per file line that holds at least a name and an IP; other lines,
	 * such as empty ones, are left out. A missing file is created empty, which gives an
	 * empty result. On a read error the rows read so far are returned. setedNameNumber is a field,
	 * so calling twice on one instance appends.
	 */
	Vector readfile(){

			try{
				// 読み込みファイル存在チェックの実施
				File f = new File( ObveRelMain.FileName );
				
				
				System.out.print("STEP	01:	");
				// ファイルが存在していなければファイルを新規に作成する
				if( f.exists() == true ){
					System.out.println( "登録ファイルは存在します。" );
				}else{
					System.out.println("err	code	01");
					System.out.println( "登録ファイルは存在しません。" );
					System.out.println("登録ファイルを新規に作成します。");
					f.createNewFile();
				}
			}catch (IOException e) {
				System.out.println("err	code	01");
				System.out.println("ファイルリード時にエラー発生");
			}
			
			
		BufferedReader r = null;
		try{
			System.out.println("ファイル読み込み開始");
			// 登録ファイルを読み出しモードで開く
			r = new BufferedReader( new FileReader( ObveRelMain.FileName ));
			String s;	
			// null値が出現するまですべての論理行を読み出す
			while( (s = r.readLine())!= null ){
			
				
				StringTokenizer st1 = new StringTokenizer( s, "," );
				int tokenCount = st1.countTokens();
				
				// トークンの数が2であればきまりと同じ数のトークンがあると判断
				// そうでなければエラーメッセージを出す、
				if( tokenCount != 2 ){
					System.out.println("err	code	02");
					System.out.println("設定ファイルが正しく記述されていません。");
				}
				// マシン名とIPアドレスがそろわない行（空行など）は格納しない
				if( tokenCount < 2 ){
					continue;
				}

					// StringTokenizerより取り出したマシン名・IPアドレスを格納するためのVector型変数
					Vector vec = new Vector();
				
				// トークン数だけ繰り返すForループ
					for ( int i = 0; i < tokenCount ; i++ ){
							
							vec.add( st1.nextToken() );
							
					}	
										
					// Vector vecをsetedNameNumberに追加する
					
					setedNameNumber.add( vec );	
				}
			
			r.close();
			System.out.println("ファイル読み込みは正常に終了しました。");
		}catch( Exception e){
			System.out.println("err	code	02");
			System.out.println("ファイルリード時にエラー発生");
		}finally{
			// 読み込み途中で例外が発生してもファイルを閉じる
			try{
				if( r != null ){
					r.close();
				}
			}catch( IOException e ){
			}
		}
		return setedNameNumber;
	}

		
}

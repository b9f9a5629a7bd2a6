/*
 * Shows the ping results as a table and handles adding and deleting registrations. showWindow lays
 * out a header, one row per state Vector (checkbox, name, IP, power state) and a form for a new
 * name and IP. It must run before actionPerformed, because it sets ckb, shownStates and the
 * buttons. Each button rewrites the registration file through WriteFile or DelateFile, disposes
 * this frame and has WindowRepant build a fresh one, which rereads the file and pings again.
 * Closing the window ends the whole program.
 */
package obveRel;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;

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

public class ShowWindow extends JFrame implements ActionListener{

	Label explanation1 = new Label(ObveRelMain.EXPLANATION1);
	Label explanation2 = new Label(ObveRelMain.EXPLANATION2);
	/**
	 * There is one checkbox per shown row, in the same order as shownStates, so index i in both
	 * refers to the same machine.
	 */
	Checkbox[] ckb;
	// 表示中の電源状態（ckbと同じ並び）
	Vector shownStates;
	TextField txt1 = new TextField( 20 );
	TextField txt2 = new TextField( 20 );
	Button inputBtn,deleteButton;

	ShowWindow(){
			// ウィンドウ名のセット
			super( ObveRelMain.TITLE );		
			// ウィンドウの閉じるボタンが押されたときに終了処理を行うためのクラス。
			// WindowAdapterを継承して使う
			addWindowListener( new WindowAdapter(){
				// WindowAdapterが用意しているwindowClosing()のオーバーライド
					public void windowClosing(WindowEvent e){
						System.exit( 0 );
					}
				}
			);
	}// end ShowWindow()

	
	void showWindow( Vector machineStates ){
		
		
		Container container = getContentPane();
		shownStates = machineStates;

		// GUIレイアウトの指定
		container.setLayout( new GridBagLayout() ); 		
		GridBagConstraints gridLayout = new GridBagConstraints();
		
		Label deleteColum 	= new Label ( ObveRelMain.DELATE ); 
		Label name 			= new Label ( ObveRelMain.NAME_COLUM );
		Label number 		= new Label ( ObveRelMain.NUMBER_COLUM );
		Label state 		= new Label ( ObveRelMain.MACINE_STATE_COLUM );
		
		// gridx is never set, so each add on the same gridy goes into the next column. The one
		// constraints object is reused and copied on each add, so a gridwidth or anchor change
		// applies only to components added afterwards.
		gridLayout.gridy = 0;
		// ウィンドウに「削除チェック」と「マシン名」「IPアドレス」「電源状態」のラベルを表示
		container.add( deleteColum, gridLayout );
		container.add( name, gridLayout );
		container.add( number, gridLayout );
		container.add( state, gridLayout );
		
		//1行目はあけておく
		gridLayout.gridy = 1;
		container.add( new Label ( "" ),gridLayout);
		
		
		
		int lineNum = 0;
		// 機器登録の数だけチェックボックスを用意する
		ckb = new Checkbox[machineStates.size()];
		
		// アドレスの状態をグリッドバッグレイアウトに貼り付ける
		for( int i = 0; i < machineStates.size() ; i++ ){
			Vector temp = (Vector)machineStates.get(i);
			// lineNum　一行目をあけて位置を調整 
			lineNum = i + 2;
			// 電源状態情報ウィンドウ表示のＬａｂｅｌインスタンス化
			// 設定ファイルからとってきたデータ
			Label name_d = new Label( (String) temp.get( ObveRelMain.MACINENAME ) );
			Label number_d = new Label( (String) temp.get( ObveRelMain.MACINENUMBER ) );
			Label state_d = new Label( (String) temp.get( 2 ) );
		
			// Row 0 holds the headers and row 1 a spacer, so machine i goes on row i + 2; with
			// three machines they take rows 2 to 4.
			gridLayout.gridy = lineNum ;
			
			// このチェックボックスは削除用の機器を選択する為に使う
			ckb[i] = new Checkbox(ObveRelMain.LINE_UNIT + ( i + 1 ));

			container.add( ckb[i], gridLayout );
			container.add( name_d, gridLayout);
			container.add( number_d , gridLayout);
			container.add( state_d, gridLayout);
		}// end machineList size()だけのfor
		
		// 機器リストの次の行から続ける
		lineNum = machineStates.size() + 2;
		
		// 登録済み端末がない場合ないこと通知する
		if( machineStates.size() == 0 ){
			// With no machines, lineNum starts at 2, giving a spacer on row 3, the message across
			// four columns on row 4 and a spacer on row 5. No delete button is made here, so
			// deleteButton stays null.
			gridLayout.gridy = ++lineNum;
			container.add( new Label ( "" ),gridLayout);
			
			gridLayout.gridy = ++lineNum;
			gridLayout.gridwidth = 4	;
			container.add( new Label ( ObveRelMain.NONEMESSEGE ),gridLayout);
			
			gridLayout.gridy = ++lineNum;
			container.add( new Label ( "" ),gridLayout);	
		}
		
		
		// 登録済みの機器があるか否か
		if( machineStates.size() != 0 ){
			
			// With three machines lineNum is 5 here, so this spacer is row 6, the delete text and
			// button are row 7, and the rest of the layout takes rows 8 to 13.
			gridLayout.gridy = ++lineNum;
			container.add( new Label ( "" ),gridLayout);
			
			
			// 削除ボタンの説明と削除ボタンのコンポーネントを追加
			gridLayout.gridy = ++lineNum;
			
			Label explanation = new Label( ObveRelMain.EXPLANATION_DELETEBUTTON );
			
			gridLayout.gridwidth = 3;
			container.add( explanation, gridLayout);
			
			deleteButton =  new Button( ObveRelMain.DELETEBUTTON );
			deleteButton.addActionListener( this );
			gridLayout.gridwidth = 1;
			container.add( deleteButton, gridLayout);
			
		}
		
					
		gridLayout.gridy = ++lineNum ;
		container.add( new Label ( "" ),gridLayout);
		
			
		
		
			//	新規設定欄の説明コンポーネントを追加
			gridLayout.gridy = ++lineNum ;
			gridLayout.gridwidth = 4		;
			gridLayout.anchor = GridBagConstraints.WEST	;
			
			container.add( explanation1, gridLayout);

			gridLayout.gridy = ++lineNum ;
			gridLayout.gridwidth = 4;
			gridLayout.anchor = GridBagConstraints.WEST	;
			
			container.add( explanation2, gridLayout);						

		// 新規設定欄の項目（マシン名とIPアドレスの入力欄）を追加
			gridLayout.gridy = ++lineNum;
			gridLayout.gridwidth = 1;
			
			Label macineName = new Label(ObveRelMain.NAME_COLUM);
			Label macineNumber = new Label(ObveRelMain.NUMBER_COLUM);
			
			container.add( new Label ( "" ),gridLayout);
			container.add(macineName, gridLayout);
			container.add(macineNumber, gridLayout);
			
			
			gridLayout.gridy = ++lineNum;
			container.add( new Label ( "" ),gridLayout);
			container.add(txt1,gridLayout);
			container.add(txt2, gridLayout);
			
			inputBtn = new Button(ObveRelMain.INPUT);
			inputBtn.addActionListener(this);
			container.add( inputBtn, gridLayout);
			
			
			gridLayout.gridy = ++lineNum;
			container.add( new Label ( "" ),gridLayout);
					
			this.show();	
		
			// テキストフィールドにフォーカスを合わせる
			txt1.requestFocus();
		
			// Windowのサイズを調整
			this.pack();
		
		
	}//end showWindow()
	
	public void actionPerformed ( ActionEvent ae ){
		 if( ae.getSource() == inputBtn ){
		 	// テキストフィールドから値を取得
		 	Vector netSetting = new Vector();
		 	netSetting.add( txt1.getText() );
		 	netSetting.add( txt2.getText() );
		 	
		 	// WriteFile rewrites the file and adds the pair only if both fields are non-empty, yet
		 	// the window is rebuilt either way.
		 	new WriteFile().write( netSetting );
		 	dispose();
		 	new WindowRepant().windowRepant();			
		}
		 if( ae.getSource() == deleteButton ){
		 	
		 	// すべてのチェック項目の状態を取得する
		 	Vector checkState = new Vector();
		 	// ExePingが表示しなかった行があってもずれないよう、checkStateは登録ファイルの
		 	// 行ごとに、チェックされた表示行とマシン名・IPアドレスが一致するかを持つ
		 	Vector checkedRows = new Vector();
		 	// Collects the name and IP of each checked row. shownStates may lack file rows that
		 	// ExePing did not report, so checkbox indexes are not file indexes.
		 	for( int i = 0; i < ckb.length ; i++){
		 		if( ckb[i].getState() ){
		 			checkedRows.add( ((Vector) shownStates.get(i)).subList( 0, 2 ) );
		 		}
		 	}
		 	Vector fileRows = new ReadFile().readfile();
		 	// remove returns true and drops the first equal pair, since List equality is
		 	// element-wise, so each checked row marks only one file row. Example: with file rows
		 	// A, B and C, B not shown and the second box (C) checked, checkState is false, false,
		 	// true, and DelateFile keeps A and B.
		 	for( int i = 0; i < fileRows.size() ; i++){
		 		// 一致した表示行は一度だけ使う
		 		checkState.add( new Boolean( checkedRows.remove( ((Vector) fileRows.get(i)).subList( 0, 2 ) ) ));
		 	}
		 	
		 	
		 	new DelateFile().specificationDelate( checkState );
		 	
		 	dispose();
			new WindowRepant().windowRepant();
		 	
		 }
	}	
	
}
